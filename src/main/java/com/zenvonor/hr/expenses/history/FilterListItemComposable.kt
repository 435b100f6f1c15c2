/*
 * Stores the arguments of one FilterListItem call and repeats that call with each composer it
 * receives. The changed value given to invoke is not used; updateChangedFlags with bit 0x1 set
 * goes through k_2.M instead.
 */
package com.zenvonor.hr.expenses.history

import androidx.compose.runtime.Composer
import W.k_2
import com.zenvonor.hr.model.ExpenseFilter

class FilterListItemComposable(
    val label: String,
    val onFilterChanged: Function2<ExpenseFilter?, Any?, Unit>,
    val filter: ExpenseFilter,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val updateChangedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        FilterListItem(
            label,
            onFilterChanged,
            filter,
            isEnabled,
            isSelected,
            composer,
            k_2.M(updateChangedFlags or 0x1)
        )
    }
}
