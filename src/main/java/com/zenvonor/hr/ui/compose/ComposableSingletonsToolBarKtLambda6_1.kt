package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer

internal object ComposableSingletonsToolBarKtLambda6_1 : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 11 != 2 || !(p1 as Composer).G()) {
            // Both callbacks handed to ToolBarActions are empty, so invoking either does nothing.
            ComposeComponents.ToolBarActions(ComposableSingletonsToolBarKtLambda6_1_1, ComposableSingletonsToolBarKtLambda6_1_2, p1, 54)
        } else {
            p1.U()
        }
    }
}
