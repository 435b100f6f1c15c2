package com.zenvonor.hr.expenses.creation

import app.status.EditableField
import savedstate.SavedStateHolder
import app.ui.DatePickerState

/** Waits for the next change, then clears the saved state when the field holds free text or an amount. */
internal suspend fun awaitFieldChangeAt371(flow: DatePickerState, field: EditableField, savedState: SavedStateHolder) {
    flow.awaitNext()
    // Only these field types clear the saved state; any other type keeps it even after a change.
    if (field.type in listOf("string", "CustomTags", "CustomTextField", "CustomUrlField", "CustomEmailField", "CustomLongTextField", "amount", "vat_amount", "comment")) {
        savedState.clear()
    }
}
