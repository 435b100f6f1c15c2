/*
 * Draws the usedForPayroll string as text, with a style built from a value the composer supplies,
 * when no skip is possible.
 */
package com.zenvonor.hr.bankaccounts.details.ui

import androidx.compose.runtime.Composer
import W.n0_2
import androidx.compose.material.a0_2
import androidx.compose.material.b0_2
import J0.u_2
import N.T_2
import com.zenvonor.hr.R

internal object BankAccountDetailsUILambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Skip when the composer reports nothing has changed
        if ((p1 and 0xb) == 2 && (p0 as Composer).G()) {
            (p0 as Composer).U()
        } else {
            val text = Pb.a_2.L(p0, R.string.usedForPayroll)
            val local: n0_2 = b0_2.b
            // Apart from text and style, every argument is a default-like literal or null, and the
            // trailing numbers are passed unchanged.
            a0_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                u_2.a(
                    ((p0 as Composer).m(local) as T_2).l, 0L, 0L, null, null, 0L, null, 0, o6.a_2.N(16), null, null,
                    16646143
                ),
                p0,
                0,
                0,
                65534
            )
        }
    }
}
