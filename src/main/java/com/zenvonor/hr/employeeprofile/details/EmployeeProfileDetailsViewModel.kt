package com.zenvonor.hr.employeeprofile.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.BaseViewModel
import java.time.Period
import kotlinx.coroutines.launch

class EmployeeProfileDetailsViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    val employeeId: String
) : BaseViewModel(repository, accountPreferences) {

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    val items: MutableLiveData<List<IEditableField>> = MutableLiveData(listOf())
    val tenure: MutableLiveData<Period> = MutableLiveData(Period.ZERO)
    val selectedField: MutableLiveData<IEditableField?> = MutableLiveData(null)
    val errorMessage: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Fetching starts at construction, so isLoading is already true for observers before the first
     * result arrives.
     */
    init {
        getData()
    }

    /**
     * Can be called again to reload. The coroutine runs in viewModelScope and is cancelled when
     * the ViewModel is cleared.
     */
    fun getData() {
        isLoading.k(true)
        viewModelScope.launch {
            loadEmployeeProfileDetails()
        }
    }
}
