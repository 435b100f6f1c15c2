/*
 * Loads one employee's emergency contacts as soon as the view model is created and exposes them,
 * the form options and the loading state as LiveData. The fetch uses the employee id from the
 * navigation arguments, and isLoading is cleared on both success and error.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.emergencycontacts.ui.EmployeeProfileEmergencyContactsFragmentArgs
import app.emergencycontacts.ui.findNameValue
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import com.zenvonor.hr.model.EmployeeEmergencyContactsOptionsModel
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.launch

class EmployeeProfileEmergencyContactsViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    val args: EmployeeProfileEmergencyContactsFragmentArgs
) : BaseViewModel(repository, accountPreferences) {

    val contacts: MutableLiveData<List<EmployeeEmergencyContactsFieldsModel>> = MutableLiveData(emptyList())
    val options: MutableLiveData<EmployeeEmergencyContactsOptionsModel> = MutableLiveData(EmployeeEmergencyContactsOptionsModel())
    val visibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    init {
        isLoading.setValue(true)
        viewModelScope.launch {
            when (val response = repository.getEmployeeEmergencyContacts(args.employeeId)) {
                is RequestResult.Error -> {
                    isLoading.setValue(false)
                    consumeError(response)
                }
                is RequestResult.Success -> {
                    // Contacts are sorted by their name value, and equal names keep their received
                    // order. A missing response or list gives an empty list.
                    val contacts: List<EmployeeEmergencyContactsFieldsModel> = response.response?.emergencyContacts?.sortedBy { it.findNameValue() } ?: emptyList()
                    // The qualified name targets the LiveData field, which the local list above
                    // shadows.
                    this@EmployeeProfileEmergencyContactsViewModel.contacts.setValue(contacts)
                    // A missing options object falls back to a default one, so this branch always
                    // sets non-null options.
                    options.setValue(response.response?.options ?: EmployeeEmergencyContactsOptionsModel())
                    isLoading.setValue(false)
                }
            }
        }
    }
}
