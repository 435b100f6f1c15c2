/*
 * Saves an edited field from the sheet. It closes the sheet and keyboard, replaces the
 * expenseFieldValues entry with the same field key, and sets isFormValidState to whether the list
 * now differs from initialExpense.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.status.EditableField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.support.hideKeyboard

@OptIn(ExperimentalMaterialApi::class)
internal class ExpenseEditableFieldUpdater(
    private val scope: CoroutineScope,
    private val fragment: ExpenseAddNewFragment,
    private val state: ModalBottomSheetState
) : (EditableField) -> Unit {

    override fun invoke(field: EditableField) {
        // Launched without waiting, so the list update below runs while the sheet is still
        // animating.
        scope.launch { state.hide() }
        fragment.view?.let { view ->
            fragment.requireContext().hideKeyboard(
                view
            )
        }

        with(fragment.viewModel) {
            // If expenseFieldValues holds null, map gives null, null is stored back, and the flag
            // compares null with initialExpense.
            isFormValidState.value = expenseFieldValues.value?.map {
                if (it.field == field.field) {
                    field
                } else {
                    it
                }
            }.also {
                // The new list is stored before the comparison, so the flag always matches what
                // the field list holds.
                expenseFieldValues.value = it
            } != initialExpense.value
        }
    }
}
