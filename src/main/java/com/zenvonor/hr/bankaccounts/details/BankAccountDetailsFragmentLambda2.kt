package com.zenvonor.hr.bankaccounts.details

import W.g_2
import androidx.compose.runtime.d_2
import com.zenvonor.hr.ui.compose.NavigationIconVariant
import com.zenvonor.hr.ui.compose.ComposeComponents

/**
 * Holds no state, so one shared object draws the close navigation icon on every composition.
 */
internal object BankAccountDetailsFragmentLambda2 : Function2<g_2, Int, Unit> {
    override fun invoke(p0: g_2, p1: Int) {
        // Skip when the composer reports nothing has changed
        if ((p1 and 0xb) == 2 && (p0 as d_2).G()) {
            (p0 as d_2).U()
        } else {
            ComposeComponents.NavigationIcon(NavigationIconVariant.CloseButton, 0L, p0, 6)
        }
    }
}
