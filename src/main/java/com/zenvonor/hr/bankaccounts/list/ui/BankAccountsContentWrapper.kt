/*
 * Defers BankAccountsContent for a fixed account list and click handler and ignores the changed
 * value it receives; changedFlags or 1, for example 4 becoming 5, goes through W.k_2.M.
 */
package com.zenvonor.hr.bankaccounts.list.ui

import androidx.compose.runtime.Composer
import com.zenvonor.hr.api.responses.BankAccount

class BankAccountsContentWrapper(
    private val accounts: List<BankAccount>,
    private val onClick: (BankAccount) -> Unit,
    private val changedFlags: Int
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        AnnouncementsDetailsComposables.BankAccountsContent(accounts, onClick, composer, W.k_2.M(changedFlags or 1))
}
