/*
 * Defers BankAccountsEmptyView, ignoring the changed value it receives and passing changedFlags or
 * 1 through W.k_2.M.
 */
package com.zenvonor.hr.bankaccounts.list.ui

import androidx.compose.runtime.Composer

class BankAccountsEmptyViewWrapper(
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        AnnouncementsDetailsComposables.BankAccountsEmptyView(composer, W.k_2.M(changedFlags or 1))
}
