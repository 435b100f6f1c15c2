/*
 * Debug view model that holds a list of editable fields as a read-only StateFlow and a Compose
 * content state. On creation it sets CancelAction. One second later, in viewModelScope, it
 * publishes the sample fields and switches back to DismissAction. updateField swaps in an edited
 * field by fieldId, so observers of editableFields get a new list on each edit.
 */
package com.zenvonor.hr.debugfragment.editTextWithFile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.debug.SampleEditableFields
import app.employee.edit.CancelAction
import app.employee.edit.ContentState
import app.employee.edit.DismissAction
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditTextFragmentWithFileViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences
) : BaseViewModel(
    repository,
    preferences
) {

    private val _editableFields = MutableStateFlow(emptyList<IEditableField>())

    val editableFields: StateFlow<List<IEditableField>> = _editableFields.asStateFlow()


    /**
     * Starts as DismissAction, but init overwrites it with CancelAction before any screen can read
     * it.
     */
    val uiState: MutableState<ContentState> = mutableStateOf(DismissAction)

    init {
        setUiState(
            CancelAction
        )

        // Simulates loading by publishing the sample fields after a short delay
        viewModelScope.launch {
            // If the view model is cleared within this second, the coroutine is cancelled and the
            // fields stay empty.
            delay(1000)
            _editableFields.value = SampleEditableFields.sampleFields as List<IEditableField>
            setUiState(DismissAction)
        }
    }

    fun setUiState(newState: ContentState) {
        uiState.value = newState
    }

    fun updateField(field: IEditableField) {
        _editableFields.value = _editableFields.value.map {
            // Every entry whose fieldId matches is replaced; if none matches, the field is dropped
            // and the list content stays the same.
            if (it.fieldId == field.fieldId) field else it
        }
    }
}
