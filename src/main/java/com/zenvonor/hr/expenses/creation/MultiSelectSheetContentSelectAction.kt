package com.zenvonor.hr.expenses.creation

import com.zenvonor.hr.api.adapter.FlexiValue
import expenseform.ExpenseTagState

private class MultiSelectSheetContentSelectAction(
    private val onSelect: (FlexiValue) -> Unit,
    private val item: ExpenseTagState,
) : Function0<Unit> {
    /**
     * Passes the tag's current value to onSelect; when that value is null, nothing is called.
     */
    override fun invoke() {
        item.flexiValue?.let(onSelect)
    }
}
