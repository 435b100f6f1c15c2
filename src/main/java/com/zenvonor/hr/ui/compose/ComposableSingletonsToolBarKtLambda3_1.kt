package com.zenvonor.hr.ui.compose

import W.g_2
import androidx.compose.material.A_2
import androidx.compose.runtime.d_2
import com.zenvonor.hr.R

internal object ComposableSingletonsToolBarKtLambda3_1 : (g_2, Int) -> Unit {
    override fun invoke(p1: g_2, p2: Int) {
        if (p2 and 11 != 2 || !(p1 as d_2).G()) {
            // An empty string, not null, goes beside ic_plus_icon as the second argument.
            A_2.a(Md.d_2.K(
                p1,
                R.drawable.ic_plus_icon
            ), "", null, 0L, p1, 56, 12)
        } else {
            p1.U()
        }
    }
}
