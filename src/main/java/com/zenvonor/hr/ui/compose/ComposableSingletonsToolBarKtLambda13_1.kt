package com.zenvonor.hr.ui.compose

import W.g_2
import androidx.compose.runtime.d_2

internal object ComposableSingletonsToolBarKtLambda13_1 : (g_2, Int) -> Unit {
    override fun invoke(p1: g_2, p2: Int) {
        if (p2 and 11 != 2 || !(p1 as d_2).G()) {
            // Same call as Lambda1_1, but with the CloseButton variant instead of LeftArrow.
            ComposeComponents.NavigationIcon(NavigationIconVariant.CloseButton, 0L, p1, 6)
        } else {
            p1.U()
        }
    }
}
