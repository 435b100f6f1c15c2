package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import com.zenvonor.hr.ui.views.BaseViewModel
import app.employeeprofile.EditableField
import kotlinx.coroutines.launch
import app.employeeprofile2.EmployeePersonalInformationEditFragmentArgs
import app.preferences.AccountPreferences

class EmployeePersonalInformationEditViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    private val navArgs: EmployeePersonalInformationEditFragmentArgs
) : BaseViewModel(repository, preferences) {

    /**
     * Only editedField changes; fieldList and hasChanges are left alone. The error argument is
     * stored as valueId.
     */
    fun updateDetailValue(newValue: String, error: String?) {
        editedField.value = editedField.value?.copy(valueId = error, value = FlexiValue.StringData(newValue))
    }

    /**
     * Fields are matched by valueKey; an unknown key leaves the list unchanged. Whatever error
     * holds overwrites that field's valueId.
     */
    fun updateFieldValue(field: String, newValue: String, error: String?) {
        fieldList.value = fieldList.value?.map {
            if (it.valueKey == field) it.copy(valueId = error, value = FlexiValue.StringData(newValue))
            else it
        }
        // Equality against the loaded list, so undoing an edit sets hasChanges back to false.
        hasChanges.value = fieldList.value != originalFieldList.value
    }

    private val isEditMode = MutableLiveData(false)
    fun getIsEditMode(): MutableLiveData<Boolean> = isEditMode

    private val isFormValid = MutableLiveData(true)
    fun getIsFormValid(): MutableLiveData<Boolean> = isFormValid

    private val fieldList = MutableLiveData<List<EditableField>>(emptyList())
    fun getFieldList(): MutableLiveData<List<EditableField>> = fieldList

    private val originalFieldList = MutableLiveData<List<EditableField>>(emptyList())
    fun getOriginalFieldList(): MutableLiveData<List<EditableField>> = originalFieldList

    private val editedField = MutableLiveData(EditableField())
    fun getEditedField(): MutableLiveData<EditableField> = editedField

    private val optionsModel = MutableLiveData(EmployeePersonalInformationOptionsModel())
    fun getOptionsModel(): MutableLiveData<EmployeePersonalInformationOptionsModel> = optionsModel

    private val hasChanges = MutableLiveData(false)
    fun getHasChanges(): MutableLiveData<Boolean> = hasChanges

    // Yields "null" when no field is being edited
    private val displayValue = MutableLiveData(editedField.value?.value.toString())
    fun getDisplayValue(): MutableLiveData<String> = displayValue

    private val pendingText = MutableLiveData("")
    fun getPendingText(): MutableLiveData<String> = pendingText

    private val fieldErrors = MutableLiveData<List<EditableField>>(emptyList())
    fun getFieldErrors(): MutableLiveData<List<EditableField>> = fieldErrors

    private val searchQuery = MutableLiveData("")
    fun getSearchQuery(): MutableLiveData<String> = searchQuery

    /**
     * Must stay below the property declarations: initializers run in order, and getPersonalDetails
     * writes fieldList and originalFieldList.
     */
    init {
        isFormValid.value = true
        getPersonalDetails()
    }

    private fun getPersonalDetails() {
        viewModelScope.launch {
            val fields = repository.getEmployeePersonalInformation(navArgs.employeeId)
            fieldList.value = fields
            // Both hold the same list, so hasChanges starts false; edits replace fieldList through
            // map rather than mutating this shared list.
            originalFieldList.value = fields
        }
    }
}
