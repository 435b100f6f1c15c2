/*
 * Defers one BankAccountCard and ignores the changed value it receives; it passes changedFlags or
 * 1 through W.k_2.M, so 6 becomes 7.
 */
package com.zenvonor.hr.bankaccounts.list.ui

import androidx.compose.runtime.Composer
import com.zenvonor.hr.api.responses.BankAccount

class BankAccountCardWrapper(
    private val account: BankAccount,
    private val onClick: (BankAccount) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        AnnouncementsDetailsComposables.BankAccountCard(account, onClick, composer, W.k_2.M(changedFlags or 1))
}
