/*
 * Captures no state and draws a section title whose text comes from the bankAccounts_actions
 * string resource.
 */
package com.zenvonor.hr.bankaccounts.details

import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.ComposeComponents

internal object BankAccountDetailsFragmentLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Skip when the composer reports nothing has changed
        if ((p1 and 0xb) == 2 && (p0 as Composer).G()) {
            (p0 as Composer).U()
        } else {
            // This branch runs only when the skip check above fails, and 0 is passed through as
            // the call's changed flags.
            ComposeComponents.SectionTitle(Pb.a_2.L(p0, R.string.bankAccounts_actions), p0, 0)
        }
    }
}
