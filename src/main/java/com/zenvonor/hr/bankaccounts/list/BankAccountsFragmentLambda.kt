/*
 * Shows the bank accounts title through ComposeComponents.Title with the localized
 * bankAccounts_title string, and skips to the group end only when the masked changed bits match
 * and the composer is skipping.
 */
package com.zenvonor.hr.bankaccounts.list

import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.ComposeComponents
import strings.StringLookup

object BankAccountsFragmentLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int, ) {
        if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
            ComposeComponents.Title(StringLookup.stringResource(composer, R.string.bankAccounts_title), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
