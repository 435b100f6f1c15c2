/*
 * Applies the sheet's finished edit of one field: it hides the sheet and the keyboard, swaps the
 * field into the edit view model's list and recomputes hasChanges against the loaded list.
 */
package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.employeeprofile.EditableField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.support.hideKeyboard

@OptIn(ExperimentalMaterialApi::class)
class FieldUpdateCallback(private val scope: CoroutineScope, private val fragment: EmployeePersonalInformationEditFragment, private val sheetState: ModalBottomSheetState) :
    Function1<EditableField, Unit> {

    override fun invoke(editableField: EditableField) {
        scope.launch {
            sheetState.hide()
        }
        fragment.view?.let { v ->
            fragment.requireContext().hideKeyboard(v)
        }
        val viewModel = fragment.viewModel
        val hasChanges = viewModel.getHasChanges()
        val fieldList = viewModel.getFieldList()
        // Entries are matched by valueKey, so every entry sharing the incoming field's valueKey,
        // null included, is replaced by it.
        fieldList.value = fieldList.value?.map { if (it.valueKey == editableField.valueKey) editableField else it }
        // An edit that restores the loaded values clears the flag again.
        hasChanges.value = fieldList.value != viewModel.getOriginalFieldList().value
    }

}
