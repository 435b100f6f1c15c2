/*
 * Binds one BankAccount to a click handler so the card can run it with no arguments.
 */
package com.zenvonor.hr.bankaccounts.list.ui

import com.zenvonor.hr.api.responses.BankAccount

class BankAccountCardAction(private val onClick: (BankAccount) -> Unit,
                            private val account: BankAccount) : () -> Unit {
    override fun invoke() = onClick(account)
}
