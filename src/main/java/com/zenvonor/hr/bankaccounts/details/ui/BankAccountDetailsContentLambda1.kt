package com.zenvonor.hr.bankaccounts.details.ui

import W.g_2
import androidx.compose.runtime.d_2

internal class BankAccountDetailsContentLambda1(val title: String, val subtitle: String, val value: String, val onCopy: (String) -> Unit, val changed: Int) : Function2<g_2, Int, Unit> {
    override fun invoke(p0: g_2, p1: Int) {
        // Skip when the composer reports nothing has changed
        if ((p1 and 0xb) == 2 && (p0 as d_2).G()) {
            (p0 as d_2).U()
        } else {
            // Moves bits 7–9 of changed up to bits 10–12 and drops the rest. For example, 0x380
            // gives 0x1c00.
            CopyButton(title, subtitle, value, onCopy, p0, (changed shl 3) and 0x1c00)
        }
    }
}
