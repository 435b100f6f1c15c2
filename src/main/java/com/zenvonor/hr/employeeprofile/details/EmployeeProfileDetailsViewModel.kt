/*
 * Loads one employee's details and right-to-work documents at the same time and publishes the
 * results as LiveData for the details screen. Construction calls getData, which sets isLoading and
 * launches the load in viewModelScope. The scoped overload awaits both requests and reports
 * failures through the base class. When the details succeed, it fills custom fields, sections,
 * tenure and direct reports, then clears isLoading.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.employeeprofile.Section
import app.preferences.AccountPreferences
import app.ui.settings.DateUtils
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.CustomFieldsItemModel
import com.zenvonor.hr.model.DirectReportsModel
import com.zenvonor.hr.model.RightToWorkDocumentsItemModel
import com.zenvonor.hr.ui.views.BaseViewModel
import java.time.LocalDate
import java.time.Period
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The employment details screen's state. One class from the two copies the tree held (this file's
 * public one and src/main/kotlin's internal one with the loading): items are the sections of
 * fields, tenure the time in the current position, directReports and customFields what the
 * details carry besides the fields.
 */
class EmployeeProfileDetailsViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    val employeeId: String
) : BaseViewModel(repository, accountPreferences) {

    /**
     * Starts true because init begins a load at once; it is cleared on either outcome of the
     * details request.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    val items: MutableLiveData<List<Section>> = MutableLiveData(listOf())
    /**
     * Stays null until the details request succeeds, because tenure, direct reports and custom
     * fields are set only on that path.
     */
    val tenure: MutableLiveData<Period?> = MutableLiveData(null)
    val directReports: MutableLiveData<List<DirectReportsModel>?> = MutableLiveData(null)
    val customFields: MutableLiveData<List<CustomFieldsItemModel>?> = MutableLiveData(null)
    // The right-to-work documents loaded next to the details.
    val rightToWorkDocuments: MutableLiveData<List<RightToWorkDocumentsItemModel>> = MutableLiveData(listOf())

    init {
        getData()
    }

    fun getData() {
        isLoading.value = true
        getData(viewModelScope)
    }

    /**
     * Runs the load in the given scope; unlike the overload above, it does not set isLoading to
     * true first.
     */
    fun getData(scope: CoroutineScope) {
        scope.launch {
            // Both requests start before either is awaited, so they run concurrently.
            val rightToWorkDef = async {
                repository.getRightToWork(employeeId)
            }

            val employeeDetils = async {
                repository.getEmployeeDetails(employeeId)
            }

            val rightToWorkResult = rightToWorkDef.await()
            val employeeDetailsResult = employeeDetils.await()

            // When either request fails, both results go to consumeErrors together, and a
            // successful right-to-work result is still stored below.
            if (rightToWorkResult !is RequestResult.Success || employeeDetailsResult !is RequestResult.Success) {
                consumeErrors(rightToWorkResult, employeeDetailsResult)
            }
            if (rightToWorkResult is RequestResult.Success) {
                rightToWorkDocuments.value = rightToWorkResult.response.documents.orEmpty()
            }

            // Awaiting the already completed deferred again gives the same result and sends no new
            // request.
            when (val result = employeeDetils.await()) {
                is RequestResult.Success -> {
                    customFields.value = result.response.customFields
                    val employeeDetails = result.response
                    val sections = employeeDetails.fields ?: emptyList()
                    // Fields are grouped by their API name. For example, "team" goes to
                    // EMPLOYMENT, and a field with a null name is matched as an empty name and
                    // goes to OTHER. The sorted map orders the groups by Sections' own ordering
                    // before each becomes a Section with its title resource.
                    items.value = sections.groupBy {
                        val fieldName = it.field ?: ""
                        when {
                            fieldName in listOf(
                                "first_name", "last_name", "work_email", "title", "work_phone", "linked_in", "skype"
                            ) -> Sections.DETAILS
                            fieldName in listOf("position") -> Sections.POSITION
                            fieldName in listOf(
                                "work_start_date", "employment_status", "onboarding_mentor",
                                "direct_manager", "team", "location", "employee_number", "driving_licence"
                            ) -> Sections.EMPLOYMENT
                            else -> Sections.OTHER
                        }
                    }.toSortedMap().map { (title, list) -> Section(title.titleRes, list) }

                    // Tenure runs from the end date of the last position entry, or from the work start date without position history
                    val startOfCurrentPosition = if (result.response.positionHistory.isNullOrEmpty()) {
                        // If no work_start_date field exists, toString on the null value yields
                        // the text "null", and that text is what reaches parseIsoDateOrToday.
                        result.response.fields?.firstOrNull { it.field == "work_start_date" }?.value.toString()
                    } else {
                        // The last entry in received order is used; the list is not sorted here.
                        result.response.positionHistory.last().endDate
                    }

                    // A start date after today yields a negative period.
                    val tenurePeriod = Period.between(
                        DateUtils.parseIsoDateOrToday(startOfCurrentPosition),
                        LocalDate.now()
                    )
                    tenure.value = tenurePeriod
                    directReports.value = result.response.directReports
                    isLoading.value = false
                }

                is RequestResult.Error -> {
                    consumeError(result)
                    isLoading.value = false
                }
            }
        }
    }
}
