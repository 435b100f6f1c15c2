package com.zenvonor.hr.ui.compose

internal object ComposableSingletonsToolBarKtLambda8_1_1 : () -> Unit {
    /**
     * First of three empty callbacks passed to ToolBar by Lambda8.
     */
    override fun invoke() {
    }
}
