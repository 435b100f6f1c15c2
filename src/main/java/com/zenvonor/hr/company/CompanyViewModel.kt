package com.zenvonor.hr.company

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.EmployeesItemModel
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import kotlinx.coroutines.launch
import app.preferences.AccountPreferences

class CompanyViewModel(
    repository: ISageHRRepository,
    private val viewStateHelper: ViewStateHelper,
    accountPreferences: AccountPreferences
) : BaseViewModel(repository, accountPreferences) {

    private var currentPage = 0
    private var totalPages = 0

    private var employees: List<EmployeesItemModel>? = arrayListOf()
    val loading = MutableLiveData<Boolean>()

    val filteredEmployees = MutableLiveData<List<EmployeesItemModel?>?>()

    val emptyStateVisibility = MutableLiveData(View.GONE)
    val loadingVisibility = MutableLiveData(View.VISIBLE)
    val errorMessage = MutableLiveData<String?>()
    val noResultsVisibility = MutableLiveData<Int?>(View.GONE)

    val selectedEmployee = MutableLiveData<EmployeesItemModel>()

    var departments: List<Any> = emptyList()
    var headers: List<Any> = emptyList()
    var sections: List<Any> = emptyList()

    fun loadEmployees() {
        // Shown before the coroutine starts, so the spinner is visible even if loading finishes
        // quickly.
        loadingVisibility.value = View.VISIBLE
        viewModelScope.launch {
            loadEmployees(currentPage)
        }
    }

    fun filterEmployees(query: String) {
        // An empty query publishes the full list unchanged. Otherwise matching ignores case on
        // full name or position, and a null position never matches. A null employees list
        // publishes null.
        val list = if (query.isNotEmpty()) {
            employees?.filter {
                it.fullName.contains(query, ignoreCase = true) ||
                        (it.position?.contains(query, ignoreCase = true) == true)
            }
        } else {
            employees
        }
        filteredEmployees.value = list
    }
}
