package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import com.zenvonor.hr.ui.views.BaseViewModel
import app.employeeprofile.EditableField
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmployeePersonalInformationDataModel
import events.Event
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
        editedField.value = editedField.value?.copy(valueKey = error, value = FlexiValue.StringData(newValue))
    }

    /**
     * Fields are matched by valueKey; an unknown key leaves the list unchanged. Whatever error
     * holds overwrites that field's valueId.
     */
    fun updateFieldValue(field: String, newValue: String, error: String?) {
        fieldList.value = fieldList.value?.map {
            if (it.valueKey == field) it.copy(valueKey = error, value = FlexiValue.StringData(newValue))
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
    // Read as a property by the date picker and the sheet (own JVM name: getDisplayValue() is the getter function below).
    @get:JvmName("displayValueLiveData")
    val displayValue = MutableLiveData(editedField.value?.value.toString())
    fun getDisplayValue(): MutableLiveData<String> = displayValue

    @get:JvmName("pendingTextLiveData")
    val pendingText = MutableLiveData("")
    fun getPendingText(): MutableLiveData<String> = pendingText

    private val fieldErrors = MutableLiveData<List<EditableField>>(emptyList())
    fun getFieldErrors(): MutableLiveData<List<EditableField>> = fieldErrors

    private val searchQuery = MutableLiveData("")
    fun getSearchQuery(): MutableLiveData<String> = searchQuery

    /** The loaded details (EmployeePersonalInformationEditFragment observes them). */
    val personalDetails = MutableLiveData<EmployeePersonalInfoState>(EmployeePersonalInfoState.Loading)

    /** True while the changes are being sent (PersonalInformationSaveAction). */
    val isSaving = MutableLiveData(false)

    /** The fields the save sends (PersonalInformationSaveAction reads it: the field list). */
    val editableFields: MutableLiveData<List<EditableField>> get() = fieldList

    /** The fields the save leaves out: those the employee may not change. */
    val excludedFields = MutableLiveData<List<EditableField>>(emptyList())

    /** Set once the changes were stored (the screen then goes back). */
    val saved = MutableLiveData<Event<Boolean>>()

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
            when (val result = repository.getEmployeePersonalDetails(navArgs.employeeId)) {
                // The fragment observes personalDetails and builds the field list from it
                // (getUserCustomFieldList).
                is RequestResult.Success -> personalDetails.value = EmployeePersonalInfoState.Success(result.response)
                is RequestResult.Error -> {
                    personalDetails.value = EmployeePersonalInfoState.Error
                    consumeError(result)
                }
            }
        }
    }

    /**
     * Builds the editable list from the loaded details: the personal fields (dropdowns keep their
     * option key in valueKey) then the custom fields (isCustom, with their labels and options);
     * the options for the dropdowns; nothing is changed yet.
     */
    fun getUserCustomFieldList(data: EmployeePersonalInformationDataModel) {
        val fields = data.fields.orEmpty().map {
            EditableField(valueKey = it.valueKey, field = it.field, edit = it.edit, type = it.type, value = it.value)
        } + data.customFields.orEmpty().map {
            EditableField(
                isCustom = true, valueKey = it.valueKey, field = it.field, edit = it.edit, options = it.options,
                label = it.label, type = it.type, value = it.value, description = it.description,
            )
        }
        optionsModel.value = data.options ?: EmployeePersonalInformationOptionsModel()
        fieldList.value = fields
        // Both hold the same list, so hasChanges starts false; edits replace fieldList through
        // map rather than mutating this shared list.
        originalFieldList.value = fields
        excludedFields.value = fields.filter { it.edit != true }
        hasChanges.value = false
    }

    /**
     * The edit screen's change of one field (matched by its field name): the new text, and for a
     * dropdown the chosen option's key.
     */
    fun setFieldValue(field: EditableField, newValue: String, valueKey: String?) {
        fieldList.value = fieldList.value?.map {
            if (it.field == field.field && it.isCustom == field.isCustom) it.copy(valueKey = valueKey, value = FlexiValue.StringData(newValue))
            else it
        }
        hasChanges.value = fieldList.value != originalFieldList.value
    }

    /** Saves the fields the employee may change (all but [excludedFields]). */
    fun save() {
        val excluded = excludedFields.value.orEmpty()
        updateEmployeeDetails(fieldList.value?.filter { it !in excluded })
    }

    /**
     * Sends [fields] (PUT personal-details); on success the answer becomes the new loaded state and
     * [saved] is set, on failure the error is shown. isSaving is cleared either way.
     */
    fun updateEmployeeDetails(fields: List<EditableField>?) {
        isSaving.value = true
        viewModelScope.launch {
            when (val result = repository.updateEmployeePersonalDetails(navArgs.employeeId, fields.orEmpty())) {
                is RequestResult.Success -> {
                    getUserCustomFieldList(result.response)
                    saved.value = Event(true)
                }
                is RequestResult.Error -> consumeError(result)
            }
            isSaving.value = false
        }
    }
}
