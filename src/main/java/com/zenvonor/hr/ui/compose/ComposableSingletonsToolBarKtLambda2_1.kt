package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer

internal object ComposableSingletonsToolBarKtLambda2_1 : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The drawing branch is empty, so nothing is emitted here.
        if (p2 and 11 != 2 || !(p1 as Composer).G()) {

        } else {
            p1.U()
        }
    }
}
