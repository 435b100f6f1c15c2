/*
 * Handles the checked toggle of one filter item: checked stores filterValue and unchecked stores
 * an empty string. The callback runs before isSelectedState is updated, so during it that state
 * still holds the old value.
 */
package com.zenvonor.hr.expenses.history

import W.K_2
import com.zenvonor.hr.model.ExpenseFilter

class FilterListItemValueChange(
    val valueState: K_2<String>,
    val isSelectedState: K_2<Boolean>,
    val filter: ExpenseFilter,
    val filterValue: String,
    val onFilterChanged: Function2<ExpenseFilter?, Any?, Unit>
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        if (checked) {
            valueState.value = filterValue
        } else {
            valueState.value = ""
        }
        onFilterChanged.invoke(filter, checked)
        isSelectedState.value = checked
    }
}
