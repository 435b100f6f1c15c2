package com.zenvonor.hr.ui.compose

internal object ComposableSingletonsToolBarKtLambda8_1_2 : () -> Unit {
    /**
     * Second of three empty callbacks passed to ToolBar by Lambda8.
     */
    override fun invoke() {
    }
}
