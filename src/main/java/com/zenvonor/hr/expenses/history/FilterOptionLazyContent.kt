/*
 * Fills a lazy list scope with the filter items by wrapping the same five values in a new
 * FilterOptionItemsContent on every invoke and passing it, through the a_2 wrapper with 1290037597
 * and true, to e_2.a.
 */
package com.zenvonor.hr.expenses.history

import androidx.compose.foundation.lazy.e_2
import com.zenvonor.hr.model.ExpenseFilter

class FilterOptionLazyContent(
    val filters: ArrayList<ExpenseFilter>,
    val onFilterChanged: Function2<ExpenseFilter?, Any?, Unit>,
    val isEnabled: Boolean,
    val isReadOnly: Boolean,
    val updateChangedFlags: Int
) : Function1<e_2, Unit> {

    override fun invoke(lazyListScope: e_2) {
        val itemsContent = FilterOptionItemsContent(
            filters,
            onFilterChanged,
            isEnabled,
            isReadOnly,
            updateChangedFlags
        )
        e_2.a(lazyListScope, androidx.compose.runtime.internal.a_2(itemsContent, 1290037597, true))
    }
}
