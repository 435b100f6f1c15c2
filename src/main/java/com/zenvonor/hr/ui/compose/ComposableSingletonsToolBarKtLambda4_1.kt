package com.zenvonor.hr.ui.compose

import androidx.compose.runtime.Composer
import U0.h_2
import androidx.compose.material.a0_2
import com.zenvonor.hr.R

internal object ComposableSingletonsToolBarKtLambda4_1 : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 11 != 2 || !(p1 as Composer).G()) {
            // Same employee_details title as Lambda14, adding 2 and 3 mid-call and 3120 as a flag.
            a0_2.b(Pb.a_2.L(p1, R.string.employee_details), null, 0L, 0L, null,
                null, null, 0L, null, h_2(3), 0L, 2, false, 3, 0, null,
                Aa.d_2.t(p1), p1, 0, 3120, 54782)
        } else {
            p1.U()
        }
    }
}
