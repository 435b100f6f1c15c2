package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.material.a0_2
import com.zenvonor.hr.R

internal object ComposableSingletonsToolBarKtLambda10_1 : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The guard masks p2: 6 and 11 is 2, so G() then decides.
        if (p2 and 11 != 2 || !(p1 as Composer).G()) {
            // Same call shape as Lambda12_1; only the navigation_home string resource differs.
            a0_2.b(Pb.a_2.L(p1, R.string.navigation_home), null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, p1, 0, 0, 131070)
        } else {
            p1.U()
        }
    }
}
