/*
 * Hands the localized usedForPayroll string to a0_2.b with a 16 sp style built on field l of the
 * typography value that the composer supplies. When the masked changed bits match the pattern and
 * the composer is skipping, the string and the typography are not read, and the group is skipped.
 */
package com.zenvonor.hr.bankaccounts.list.ui

import androidx.compose.runtime.Composer
import androidx.compose.material.b0_2
import androidx.compose.material.a0_2
import com.zenvonor.hr.R
import J0.u_2
import N.T_2
import strings.StringLookup
import units.ComposeUnits

object BankAccountsPayrollLabel : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int, ) {
        if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
            val label = StringLookup.stringResource(composer, R.string.usedForPayroll)
            // The value consumed for this key is cast to T_2, so a composition local of any other
            // type throws ClassCastException.
            val typography = b0_2.b
            a0_2.b(
                label, null, 0x0000000000000000, 0x0000000000000000, null,
                null, null, 0x0000000000000000, null, null, 0x0000000000000000, 0, false, 0,
                0x00000000, null,
                u_2.a(
                    (composer.consume(typography) as T_2).l,
                    0x0000000000000000, 0x0000000000000000, null, null,
                    0x0000000000000000, null, 0, ComposeUnits.sp(16),
                    null, null, 0x00fdffff
                ), composer,
                0x00000000, 0x00000000, 0x0000fffe
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
