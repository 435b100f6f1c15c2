package com.zenvonor.hr.bankaccounts.details

import W.g_2
import androidx.compose.runtime.d_2
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.ComposeComponents

/**
 * Holds no state, so one shared instance draws the actions section title every time.
 */
internal object BankAccountDetailsFragmentLambda1 : Function2<g_2, Int, Unit> {
    override fun invoke(p0: g_2, p1: Int) {
        // Skip when the composer reports nothing has changed
        if ((p1 and 0xb) == 2 && (p0 as d_2).G()) {
            (p0 as d_2).U()
        } else {
            ComposeComponents.SectionTitle(Pb.a_2.L(p0, R.string.bankAccounts_actions), p0, 0)
        }
    }
}
