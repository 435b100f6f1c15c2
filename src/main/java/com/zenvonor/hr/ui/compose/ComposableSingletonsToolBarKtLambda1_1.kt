package com.zenvonor.hr.ui.compose

import W.g_2
import androidx.compose.runtime.d_2

internal object ComposableSingletonsToolBarKtLambda1_1 : (g_2, Int) -> Unit {
    override fun invoke(p1: g_2, p2: Int) {
        // Draws unless p2 and 11 equals 2 and G() returns true.
        if (p2 and 11 != 2 || !(p1 as d_2).G()) {
            ComposeComponents.NavigationIcon(NavigationIconVariant.LeftArrow, 0L, p1, 6)
        } else {
            p1.U()
        }
    }
}
