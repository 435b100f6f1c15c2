/*
 * Callback that calls CurrencyDropDownItem again with the captured selection flag, currency and
 * onSelect, drawing with the composer it receives. The stored changedFlags get bit 0 set and go
 * through ComposerKt.updateChangedFlags before they are passed on.
 */
package com.zenvonor.hr.expenses.creation

import compose.ComposeScope
import compose.ComposerKt
import com.zenvonor.hr.model.CurrencyModel
import kotlin.jvm.internal.Lambda

internal class CurrencyDropDownItemContentLambda(
    val selected: Boolean,
    val currency: CurrencyModel,
    val onSelect: (CurrencyModel) -> Unit,
    val changedFlags: Int,
) : Lambda<Unit>(2), (ComposeScope, Int) -> Unit {
    override fun invoke(scope: ComposeScope, int: Int) {
        CurrencyDropDownItem(
            selected,
            currency,
            onSelect,
            scope,
            ComposerKt.updateChangedFlags(changedFlags or 1)
        )
    }
}
