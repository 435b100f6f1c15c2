package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer

internal object ComposableSingletonsToolBarKtLambda1_1 : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Draws unless p2 and 11 equals 2 and G() returns true.
        if (p2 and 11 != 2 || !(p1 as Composer).G()) {
            ComposeComponents.NavigationIcon(NavigationIconVariant.LeftArrow, 0L, p1, 6)
        } else {
            p1.U()
        }
    }
}
