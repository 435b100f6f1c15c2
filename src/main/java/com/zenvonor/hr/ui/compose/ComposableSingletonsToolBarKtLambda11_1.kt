package com.zenvonor.hr.ui.compose

import W.g_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.A_2
import androidx.compose.runtime.d_2
import com.zenvonor.hr.R
import i0.h_2

internal object ComposableSingletonsToolBarKtLambda11_1 : (g_2, Int) -> Unit {
    override fun invoke(p1: g_2, p2: Int) {
        if (p2 and 11 != 2 || !(p1 as d_2).G()) {
            // Passes the ic_workspace drawable, the text "Home" and s_2.l(h_2.a, 25f) to A_2.a.
            A_2.a(Md.d_2.K(p1,
                R.drawable.ic_workspace), "Home", s_2.l(h_2.a, 25f), 0L, p1, 440, 8)
        } else {
            p1.U()
        }
    }
}
