/*
 * Toggles one filter on click: a selected item becomes false with an empty value, and an
 * unselected one becomes true with filterValue. onFilterChanged reads the state after the toggle,
 * so it always receives the new selection.
 */
package com.zenvonor.hr.expenses.history

import W.K_2
import com.zenvonor.hr.model.ExpenseFilter

class FilterListItemClick(
    val isSelectedState: K_2<Boolean>,
    val valueState: K_2<String>,
    val filter: ExpenseFilter,
    val filterValue: String,
    val onFilterChanged: Function2<ExpenseFilter?, Any?, Unit>
) : Function0<Unit> {

    override fun invoke() {
        val isSelected = isSelectedState.value
        if (isSelected) {
            isSelectedState.value = false
            valueState.value = ""
        } else {
            isSelectedState.value = true
            valueState.value = filterValue
        }
        onFilterChanged.invoke(filter, isSelectedState.value)
    }
}
