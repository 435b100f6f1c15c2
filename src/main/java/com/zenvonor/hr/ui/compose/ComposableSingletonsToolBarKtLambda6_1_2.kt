package com.zenvonor.hr.ui.compose

internal object ComposableSingletonsToolBarKtLambda6_1_2 : () -> Unit {
    /**
     * Second empty callback handed to ToolBarActions after Lambda6_1_1.
     */
    override fun invoke() {
    }
}
