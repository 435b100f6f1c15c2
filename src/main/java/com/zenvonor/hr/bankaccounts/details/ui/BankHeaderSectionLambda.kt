/*
 * Restart lambda that calls BankHeaderSection again with the captured title and highlighted flag.
 */
package com.zenvonor.hr.bankaccounts.details.ui

import androidx.compose.runtime.Composer
import W.k_2

internal class BankHeaderSectionLambda(val changed: Int, val title: String, val highlighted: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Arguments are passed in the callee's order rather than the constructor's, and changed
        // has its lowest bit set first.
        BankHeaderSection(title, highlighted, p0, k_2.M(changed or 1))
    }
}
