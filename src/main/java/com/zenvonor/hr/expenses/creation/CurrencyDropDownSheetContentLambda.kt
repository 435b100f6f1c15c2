/*
 * Callback that holds every argument of CurrencyDropDownSheet and, when it is given a composer,
 * calls the sheet again with those arguments in the same order. The lists, handlers, tag state,
 * expanded flag, title and context are passed unchanged. Only changedFlags is altered: bit 0 is
 * set and the result goes through ComposerKt.updateChangedFlags.
 */
package com.zenvonor.hr.expenses.creation

import android.content.Context
import compose.ComposeScope
import compose.ComposerKt
import com.zenvonor.hr.model.CurrencyModel
import expenses.ExpenseTagState
import kotlin.jvm.internal.Lambda

internal class CurrencyDropDownSheetContentLambda(
    val onConfirm: (String, String, String) -> Unit,
    val onChange: (String) -> Unit,
    val onSelect: (CurrencyModel) -> Unit,
    val state: ExpenseTagState,
    val expanded: Boolean,
    val title: String,
    val onQueryChanged: (String) -> Unit,
    val currencies: List<CurrencyModel>,
    val otherCurrencies: List<CurrencyModel>,
    val context: Context,
    val changedFlags: Int,
) : Lambda<Unit>(2), (ComposeScope, Int) -> Unit {
    /**
     * onChange and onQueryChanged share the type (String) -> Unit, and currencies and
     * otherCurrencies share a type too, so swapping either pair below would still compile but
     * would send the values to the wrong parameters.
     */
    override fun invoke(composer: ComposeScope, int: Int) {
        CurrencyDropDownSheet(
            onConfirm,
            onChange,
            onSelect,
            state,
            expanded,
            title,
            onQueryChanged,
            currencies,
            otherCurrencies,
            context,
            composer,
            ComposerKt.updateChangedFlags(changedFlags or 1)
        )
    }
}
