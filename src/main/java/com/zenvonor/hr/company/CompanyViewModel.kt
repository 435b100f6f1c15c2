/*
 * Holds the company directory screen's state as LiveData for the view. loadEmployees shows the
 * loading indicator and starts fetchEmployees in viewModelScope. filterEmployees narrows the
 * in-memory employees list into filteredEmployees. The lists, visibility flags and filter option
 * lists are public and mutable, so they can be set from outside this class.
 */
package com.zenvonor.hr.company

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.EmployeesItemModel
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import kotlinx.coroutines.launch
import app.preferences.AccountPreferences

class CompanyViewModel(
    repository: ISageHRRepository,
    val viewStateHelper: ViewStateHelper,
    accountPreferences: AccountPreferences
) : BaseViewModel(repository, accountPreferences) {

    var currentPage = 0
    @JvmField
    var totalPages = 0

    /**
     * Source list for filterEmployees. If it is null, any query publishes null to
     * filteredEmployees.
     */
    var employees: List<EmployeesItemModel>? = arrayListOf()

    /**
     * The unfiltered list of the last load, so the filter summary can tell whether filtering removed
     * anyone.
     */
    val unfilteredEmployees = MutableLiveData<List<EmployeesItemModel>>()

    @JvmField
    val filteredEmployees = MutableLiveData<List<EmployeesItemModel?>?>()

    @JvmField
    val emptyStateVisibility = MutableLiveData(View.GONE)
    val loadingVisibility = MutableLiveData(View.VISIBLE)
    @JvmField
    val filterSummary = MutableLiveData<String?>()
    @JvmField
    val noResultsVisibility = MutableLiveData<Int?>(View.GONE)

    /**
     * The filter summary's count text, e.g. "12 Employees".
     */
    @JvmField
    val resultCountText = MutableLiveData<String>()

    @JvmField
    var departments: List<FilterItemModel> = emptyList()
    @JvmField
    var headers: List<FilterItemModel> = emptyList()
    @JvmField
    var sections: List<FilterItemModel> = emptyList()

    fun loadEmployees() {
        // This is set synchronously before the launch, so the indicator is up before the coroutine
        // runs. The coroutine is cancelled when the view model is cleared.
        loadingVisibility.value = View.VISIBLE
        viewModelScope.launch {
            fetchEmployees()
        }
    }

    /**
     * Keeps employees whose full name or position contains the query, ignoring case; e.g. "dev"
     * keeps a "Developer" position. An employee with a null position can match on name only. An
     * empty query publishes the whole list unchanged.
     */
    fun filterEmployees(query: String) {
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
