package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer
import J0.u_2
import O0.q
import U0.h_2
import androidx.compose.material.a0_2

internal object ComposableSingletonsToolBarKtLambda5_1 : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 11 != 2 || !(p1 as Composer).G()) {
            // Identical to Lambda15; a change to the "Edit" label or its q.c style must be made in
            // both.
            a0_2.b(
                "Edit", null, 0L,
                0L, null, null, null, 0L, null, h_2(6), 0L,
                0, false, 0, 0, null,
                u_2.a(Aa.d_2.t(p1), 0L, 0L,
                    q.c, null, 0L, null, 0, 0L, null, null, 16777211),
                p1, 6, 0, 65022)
        } else {
            p1.U()
        }
    }
}
