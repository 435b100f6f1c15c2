/*
 * Captures no state and draws a navigation icon in its CloseButton variant, for a screen or sheet
 * that is dismissed by closing.
 */
package com.zenvonor.hr.bankaccounts.details

import androidx.compose.runtime.Composer
import com.zenvonor.hr.ui.compose.NavigationIconVariant
import com.zenvonor.hr.ui.compose.ComposeComponents

internal object BankAccountDetailsFragmentLambda2 : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Skip when the composer reports nothing has changed
        if ((p1 and 0xb) == 2 && (p0 as Composer).G()) {
            (p0 as Composer).U()
        } else {
            // The trailing 6 is the changed-flags argument, passed unchanged on every call and
            // independent of p1.
            ComposeComponents.NavigationIcon(NavigationIconVariant.CloseButton, 0L, p0, 6)
        }
    }
}
