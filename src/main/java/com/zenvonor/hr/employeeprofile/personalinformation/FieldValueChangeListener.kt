/*
 * Takes a new value from the edit sheet, passes it to the view model's updateFieldValue, then
 * closes the keyboard, the bottom sheet and the current focus.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.support.hideKeyboard

@OptIn(ExperimentalMaterialApi::class)
class FieldValueChangeListener(private val fragment: EmployeePersonalInformationEditFragment, private val scope: CoroutineScope, private val focusManager: FocusManager,
                               private val sheetState: ModalBottomSheetState) : Function3<String, String, String?, Unit> {

    override fun invoke(field: String, newValue: String, valueId: String?) {
        // updateFieldValue finds entries by valueKey, stores valueId as their new valueKey and
        // recomputes hasChanges.
        fragment.viewModel.updateFieldValue(field, newValue, valueId)

        fragment.view?.let { v ->
            fragment.requireContext().hideKeyboard(v)
        }
        scope.launch {
            sheetState.hide()
        }
        focusManager.clearFocus()
    }
}
