/*
 * Callback that calls CurrencyCard again for the same tag with the composer it receives, passing
 * the stored changedFlags with bit 0 set through ComposerKt.updateChangedFlags.
 */
package com.zenvonor.hr.expenses.creation

import compose.ComposeScope
import compose.ComposerKt
import expenses.ExpenseTagState
import kotlin.jvm.internal.Lambda

internal class CurrencyCardLambda(val tag: ExpenseTagState, val changedFlags: Int) : Lambda<Unit>(2), (ComposeScope, Int) -> Unit {
    override fun invoke(composer: ComposeScope, int: Int) {
        CurrencyCard(tag, composer, ComposerKt.updateChangedFlags(changedFlags or 1))
    }
}
