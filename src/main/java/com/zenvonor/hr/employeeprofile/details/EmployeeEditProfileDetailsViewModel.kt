package com.zenvonor.hr.employeeprofile.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.core.IResourceProvider
import com.zenvonor.hr.model.OptionsModel
import com.zenvonor.hr.ui.views.BaseViewModel
import app.employeeprofile.ChangeEmailDialogResources
import featureflags.store.FlagStore
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmployeesItemModel
import kotlinx.coroutines.launch
import app.preferences.AccountPreferences

class EmployeeEditProfileDetailsViewModel(
    preferences: AccountPreferences,
    repository: ISageHRRepository,
    val employeeId: String,
    val featureFlags: FlagStore
) : BaseViewModel(repository = repository, preferences = preferences) {

    // Set once the details are saved; the fragment then closes the screen.
    val isDirty = MutableLiveData(false)

    /** True after the e-mail change page was opened, so the e-mail is re-read on return. */
    var isEditing = false

    val resourceProvider: IResourceProvider = EditableFieldResourceProvider()

    val isLoading = MutableLiveData(true)

    // True while the editable fields differ from the original ones
    val hasChanges = MutableLiveData(false)

    val editableFields = MutableLiveData<List<IEditableField>>(emptyList())
    // The company's employees: the options of employee-picker fields.
    val pendingFields = MutableLiveData<List<EmployeesItemModel>>(emptyList())
    val originalFields = MutableLiveData<List<IEditableField>>(emptyList())
    val options = MutableLiveData(OptionsModel())

    val isSaveEnabled = MutableLiveData(false)

    val isRefreshing = MutableLiveData(false)
    val isSaving = MutableLiveData(false)
    // Fields left out when saving (EditProfileDetailsSaveAction drops them from the list it saves).
    val excludedFields = MutableLiveData<List<IEditableField>>(emptyList())
    // The employee's own e-mail change page (sageIdEmailChangeUrl).
    val selectedField = MutableLiveData<String?>(null)
    // Whether the work e-mail can be changed (feature flag and the employee's permission).
    val isEmailChangeEnabledVisibility = MutableLiveData<Boolean?>(false)
    val showChangeEmailWebView = MutableLiveData(false)

    val showChangeEmailDialog = MutableLiveData<Boolean>(false)
    val changeEmailDialog = MutableLiveData<ChangeEmailDialogResources>()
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
            loadEmployeeDetails(employeeId)
        }
    }

    /** Reports a failed request through [consumeError]. */
    @JvmName("consumeRequestError")
    fun RequestResult.Error.consumeError() = consumeError(this)

    /**
     * Hides the change-email dialog and asks the server to send the e-mail change instructions; on
     * success the instructions alert shows (sendEmailChangeRequest). The content composable
     * observes both flags.
     */
    fun emailChangeRequest() {
        viewModelScope.launch {
            showChangeEmailDialog.value = false
            sendEmailChangeRequest()
        }
    }

    /** Saves the given fields (saveEmployeeDetails) and clears [isSaving] when done. */
    fun save(fields: List<IEditableField>?) {
        viewModelScope.launch {
            saveEmployeeDetails(fields)
            isSaving.value = false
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

/** Sets the value computed from the current one (the screen state's update, on LiveData). */
internal fun <T> MutableLiveData<T>.update(function: (T?) -> T?) {
    value = function(value)
}
