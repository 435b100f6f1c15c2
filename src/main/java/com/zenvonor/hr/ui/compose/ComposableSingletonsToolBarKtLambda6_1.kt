package com.zenvonor.hr.ui.compose

import W.g_2
import androidx.compose.runtime.d_2

internal object ComposableSingletonsToolBarKtLambda6_1 : (g_2, Int) -> Unit {
    override fun invoke(p1: g_2, p2: Int) {
        if (p2 and 11 != 2 || !(p1 as d_2).G()) {
            // Both callbacks handed to ToolBarActions are empty, so invoking either does nothing.
            ComposeComponents.ToolBarActions(ComposableSingletonsToolBarKtLambda6_1_1, ComposableSingletonsToolBarKtLambda6_1_2, p1, 54)
        } else {
            p1.U()
        }
    }
}
