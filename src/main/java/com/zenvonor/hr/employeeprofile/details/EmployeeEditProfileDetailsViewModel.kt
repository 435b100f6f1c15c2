package com.zenvonor.hr.employeeprofile.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.core.IResourceProvider
import com.zenvonor.hr.model.OptionsModel
import com.zenvonor.hr.ui.views.BaseViewModel
import app.employeeprofile.ChangeEmailDialogResources
import features.FeatureFlags
import kotlinx.coroutines.launch
import app.preferences.AccountPreferences

class EmployeeEditProfileDetailsViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    private val employeeId: String,
    private val featureFlags: FeatureFlags
) : BaseViewModel(repository = repository, preferences = preferences) {

    var isDirty = false

    private val resourceProvider: IResourceProvider = EditableFieldResourceProvider()

    val isLoading = MutableLiveData(true)

    // True while the editable fields differ from the original ones
    val hasChanges = MutableLiveData(false)

    val editableFields = MutableLiveData<List<IEditableField>>(emptyList())
    val pendingFields = MutableLiveData<List<IEditableField>>(emptyList())
    val originalFields = MutableLiveData<List<IEditableField>>(emptyList())
    val options = MutableLiveData(OptionsModel())

    private val isSaveEnabled = MutableLiveData(false)

    val isRefreshing = MutableLiveData(false)
    val isSaving = MutableLiveData(false)
    val selectedField = MutableLiveData<IEditableField?>(null)

    val showErrorDialog = MutableLiveData<Boolean>(false)
    val errorMessage = MutableLiveData<ChangeEmailDialogResources>()
    val showEmailChangeAlert = MutableLiveData<Boolean>(false)
    val newEmail = MutableLiveData<String>("")

    init {
        isLoading.value = true
        getEmployeeDetails(employeeId)
        // Both lists are still empty here, so hasChanges starts as false.
        hasChanges.value = originalFields.value != editableFields.value
    }

    private fun getEmployeeDetails(employeeId: String) {
        // isLoading is cleared inside a coroutine in viewModelScope rather than directly in init.
        viewModelScope.launch {
            isLoading.value = false
        }
    }

    /**
     * Hides the error dialog and shows the instructions alert; the content composable observes
     * both flags.
     */
    fun sendEmailChangeRequest() {
        viewModelScope.launch {
            showErrorDialog.value = false
            showEmailChangeAlert.value = true
        }
    }

    /** Replaces the field that has the same id and recomputes [hasChanges]. */
    fun updateField(field: IEditableField) {
        // A null list stays null. If no id matches, the list is unchanged, and every field sharing
        // the id is replaced. hasChanges depends on the fields' equals.
        editableFields.value = editableFields.value?.map {
            if (it.fieldId == field.fieldId) field else it
        }

        hasChanges.value = originalFields.value != editableFields.value
    }
}
