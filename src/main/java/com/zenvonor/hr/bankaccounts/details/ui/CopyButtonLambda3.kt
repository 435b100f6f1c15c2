/*
 * Restart lambda that calls CopyButton again with the same captured title, subtitle, value and
 * callback.
 */
package com.zenvonor.hr.bankaccounts.details.ui

import androidx.compose.runtime.Composer
import W.k_2

internal class CopyButtonLambda3(val title: String, val subtitle: String, val value: String, val onCopy: (String) -> Unit, val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // p1 is ignored, and changed has bit 0 set before k_2.M.
        CopyButton(title, subtitle, value, onCopy, p0, k_2.M(changed or 1))
    }
}
