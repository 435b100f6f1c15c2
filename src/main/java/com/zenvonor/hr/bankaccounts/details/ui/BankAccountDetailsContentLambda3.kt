/*
 * Restarts BankAccountDetailsContent with the same account, modifier and callback whenever it is
 * invoked again.
 */
package com.zenvonor.hr.bankaccounts.details.ui

import androidx.compose.runtime.Composer
import W.k_2
import com.zenvonor.hr.api.responses.BankAccount

internal class BankAccountDetailsContentLambda3(val account: BankAccount, val modifier: V7.a_2, val onCopy: (String) -> Unit, val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // p1 is ignored, and changed has its lowest bit set before being passed through k_2.M.
        BankAccountDetailsContent(account, modifier, onCopy, p0, k_2.M(changed or 1))
    }
}
