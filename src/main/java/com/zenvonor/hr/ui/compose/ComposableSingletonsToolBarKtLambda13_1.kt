package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer

internal object ComposableSingletonsToolBarKtLambda13_1 : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 11 != 2 || !(p1 as Composer).G()) {
            // Same call as Lambda1_1, but with the CloseButton variant instead of LeftArrow.
            ComposeComponents.NavigationIcon(NavigationIconVariant.CloseButton, 0L, p1, 6)
        } else {
            p1.U()
        }
    }
}
