/*
 * Holds the arguments for one CopyButton and draws it, forwarding only part of the outer changed
 * flags.
 */
package com.zenvonor.hr.bankaccounts.details.ui

import androidx.compose.runtime.Composer

internal class BankAccountDetailsContentLambda1(val title: String, val subtitle: String, val value: String, val onCopy: (String) -> Unit, val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Skip when the composer reports nothing has changed
        if ((p1 and 0xb) == 2 && (p0 as Composer).G()) {
            (p0 as Composer).U()
        } else {
            // The shift and mask move bits 7–9 of changed into bits 10–12; for example, 0x380 shl
            // 3 gives 0x1c00, which the mask keeps whole.
            CopyButton(title, subtitle, value, onCopy, p0, (changed shl 3) and 0x1c00)
        }
    }
}
