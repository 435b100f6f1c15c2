/*
 * Applies a value chosen for a field. It passes the field key, raw value and optional display text
 * to updateFieldValue, then hides the keyboard, closes the sheet and clears Compose focus.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.support.hideKeyboard

@OptIn(ExperimentalMaterialApi::class)
internal class ExpenseFieldValueChangeListener(
    private val fragment: ExpenseAddNewFragment,
    private val scope: CoroutineScope,
    private val state: FocusManager,
    private val scaffoldState: ModalBottomSheetState,
) : (String, String, String?) -> Unit {
    override fun invoke(field: String, newValue: String, displayValue: String?) {
        fragment.viewModel.updateFieldValue(field, newValue, displayValue)
        fragment.view?.let { view ->
            fragment.requireContext().hideKeyboard(
                view
            )
        }
        // The hide is launched in its own coroutine, so focus is cleared at once, without waiting
        // for the sheet to close.
        scope.launch { scaffoldState.hide() }
        state.clearFocus()
    }
}
