package com.zenvonor.hr.ui.compose

import W.g_2
import androidx.compose.runtime.d_2

internal object ComposableSingletonsToolBarKtLambda2_1 : (g_2, Int) -> Unit {
    override fun invoke(p1: g_2, p2: Int) {
        // The drawing branch is empty, so nothing is emitted here.
        if (p2 and 11 != 2 || !(p1 as d_2).G()) {

        } else {
            p1.U()
        }
    }
}
