package com.zenvonor.hr.ui.compose

internal object ComposableSingletonsToolBarKtLambda6_1_1 : () -> Unit {
    /**
     * Empty callback; invoking it has no effect on any state.
     */
    override fun invoke() {
    }
}
