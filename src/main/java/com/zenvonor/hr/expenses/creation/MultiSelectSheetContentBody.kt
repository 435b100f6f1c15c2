/*
 * Stores every argument of one MultiSelectSheetContent call, so the sheet body can be run again on
 * its own with the same callbacks, tag state, multiSelect flag, label and value-change handler.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zenvonor.hr.api.adapter.FlexiValue
import expenseform.ExpenseTagState

private class MultiSelectSheetContentBody(
    private val onSelect: (FlexiValue) -> Unit,
    private val onDismiss: () -> Unit,
    private val item: ExpenseTagState,
    private val onToggle: (Boolean, String) -> Unit,
    private val multiSelect: Boolean,
    private val label: String,
    private val onValueChange: (String) -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments keep the declared order; bit 1 is set on the stored flags to force the replay,
        // and the changed argument passed in is unused.
        MultiSelectSheetContent(
            onSelect,
            onDismiss,
            item,
            onToggle,
            multiSelect,
            label,
            onValueChange,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
