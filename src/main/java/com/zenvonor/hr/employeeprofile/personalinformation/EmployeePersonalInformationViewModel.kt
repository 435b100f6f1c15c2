package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.launch
import app.employeeprofile2.EmployeePersonalInformationFragmentArgs
import app.preferences.AccountPreferences

class EmployeePersonalInformationViewModel(
        preferences: AccountPreferences,
        repository: ISageHRRepository,
        private val args: EmployeePersonalInformationFragmentArgs
) : BaseViewModel(repository, preferences) {

    private val items = MutableLiveData<List<Any>>(emptyList())
    fun getItems(): MutableLiveData<List<Any>> = items

    private val isLoading = MutableLiveData(true)
    fun getIsLoading(): MutableLiveData<Boolean> = isLoading

    private val selectedItems = MutableLiveData<List<Any>>(emptyList())
    fun getSelectedItems(): MutableLiveData<List<Any>> = selectedItems

    private val errors = MutableLiveData<List<Any>>(emptyList())
    fun getErrors(): MutableLiveData<List<Any>> = errors

    /**
     * Placed after the properties so items and isLoading exist before getDetails writes them.
     */
    init {
        getDetails()
    }

    /**
     * Public so the screen can reload; isLoading is set before launching and cleared only after
     * items are assigned.
     */
    fun getDetails() {
        isLoading.value = true
        viewModelScope.launch {
            items.value = repository.getEmployeePersonalInformation(args.employeeId)
            isLoading.value = false
        }
    }
}
