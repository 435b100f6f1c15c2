package com.zenvonor.hr.employeeprofile.details

import androidx.lifecycle.f0_2
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.ui.views.BaseViewModel
import app.ui.settings.DateUtils
import java.time.LocalDate
import java.time.Period
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.preferences.AccountPreferences
import app.employeeprofile.Section

internal class EmployeeProfileDetailsViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    private val employeeId: String
) : BaseViewModel(repository, accountPreferences) {
    val isLoading = f0_2(false)
    val items = f0_2(listOf<Section>())
    val tenure = f0_2<Period?>(null)
    var selectedField = f0_2<Any?>(null)
    val errorMessage = f0_2<Any?>(null)

    /**
     * Runs both requests at once and waits for both, so the profile shows after the slower of the
     * two returns.
     */
    fun getData(scope: CoroutineScope) {
        scope.launch {
            val rightToWorkDef = async {
                repository.getRightToWork(employeeId)
            }

            val employeeDetils = async {
                repository.getEmployeeDetails(employeeId)
            }

            val rightToWorkResult = rightToWorkDef.await()
            val employeeDetailsResult = employeeDetils.await()

            // A failed right-to-work request still lets the details branch below fill the screen;
            // only its error is reported.
            if (rightToWorkResult !is RequestResult.Success || employeeDetailsResult !is RequestResult.Success) {
                consumeErrors(rightToWorkResult, employeeDetailsResult)
            }

            // Awaiting a finished Deferred again returns the same result without repeating the
            // request.
            when (val result = employeeDetils.await()) {
                is RequestResult.Success -> {
                    errorMessage.i(result.response.customFields)
                    val employeeDetails = result.response
                    val sections = employeeDetails.fields ?: emptyList()
                    // Fields with a null or unlisted name go to OTHER. Sections with no fields get
                    // no entry, and toSortedMap orders them by their key, not by the order fields
                    // arrive.
                    items.i(sections.groupBy {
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
                    }.toSortedMap().map { (title, list) -> Section(title = title.titleRes, items = list) })

                    // Tenure runs from the end date of the last position entry, or from the work start date without position history
                    val startOfCurrentPosition = if (result.response.positionHistory.isNullOrEmpty()) {
                        result.response.fields?.firstOrNull { it.field == "work_start_date" }?.value.toString()
                    } else {
                        result.response.positionHistory.let { it.last().endDate }
                    }

                    // A start 2 years, 3 months and 10 days before today gives P2Y3M10D.
                    val tenurePeriod = Period.between(
                        startOfCurrentPosition?.let { DateUtils.parseIsoDateOrToday(it) },
                        LocalDate.now()
                    )
                    tenure.i(tenurePeriod)
                    selectedField.i(result.response.directReports)
                    isLoading.i(false)
                }

                is RequestResult.Error -> {
                    consumeError(result)
                    // Both branches clear the loading flag, so a failed request still ends
                    // loading.
                    isLoading.i(false)
                }
            }
        }
    }
}
