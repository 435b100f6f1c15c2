/*
 * Loads the company's teams, locations and employees, and narrows the employee list by the current
 * filter selections. loadTeams and loadLocations run in sequence, each seeding its filter list
 * only when it is empty, and loadLocations ends by calling loadEmployees. An error at any step
 * stops the chain and is passed to consumeError. fetchEmployees applies the team, location and
 * status filters and stores the result in both employees and filteredEmployees. It builds a
 * summary line and a result count when totalPages is positive and the filtered count differs from
 * the unfiltered one.
 */
package com.zenvonor.hr.company

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmployeesModel
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.model.LocationsModel
import com.zenvonor.hr.model.TeamsModel
import com.zenvonor.hr.model.filtersSelected
import com.zenvonor.hr.model.toStr
import com.zenvonor.hr.ui.text.ResourceText
import kotlinx.coroutines.launch

/**
 * This suspends on the repository call, so it must run inside a coroutine; the run block adds no
 * scope of its own.
 */
suspend fun CompanyViewModel.fetchEmployees() {
    run {
        val repoResult = repository.getEmployees()
        when (repoResult) {
            is RequestResult.Success -> {
                loadingVisibility.value = View.GONE
                val data = repoResult.response as EmployeesModel
                unfilteredEmployees.value = data.employees
                var filtered = data.employees
                // The first entry is treated as Everyone. Otherwise an employee is kept if any
                // checked entry has the same id, e.g. teams [Everyone unchecked, id 5 checked, id
                // 7 unchecked] keep only employees whose teamId is 5.
                if (departments.isNotEmpty() && !departments.first().checked) {
                    // Filter by team unless 'Everyone' is selected
                    filtered = filtered.filter { employee ->
                        departments.any { team ->
                            team.id == employee.teamId && team.checked
                        }
                    }
                }
                if (headers.isNotEmpty() && !headers.first().checked) {
                    // Filter by location unless 'Everyone' is selected
                    filtered = filtered.filter { employee ->
                        headers.any { location ->
                            location.id == employee.locationId && location.checked
                        }
                    }
                }
                // single throws unless exactly one status entry is checked, so an unchecked
                // Everyone requires exactly one other checked entry.
                if (sections.isNotEmpty() && !sections.first().checked) {
                    // Filter by status unless 'Everyone' is selected
                    val status = sections.single { filter ->
                        filter.checked
                    }
                    // Two passes handle the two statuses: id 2 keeps only away employees, and id 1
                    // keeps only those not away. For id 1, the first when passes the list through
                    // unchanged and the second one filters it.
                    filtered = when (status.id) {
                        2 -> filtered.filter { employee ->
                            employee.isAway
                        }
                        else -> filtered
                    }

                    val status2 = sections.single { filter -> filter.checked }
                    filtered = when (status2.id) {
                        1 -> filtered.filter { employee ->
                            !employee.isAway
                        }
                        else -> filtered
                    }
                }

                employees = filtered
                filteredEmployees.value = filtered
                // currentPage holds the count of employees left after filtering, not a page index.
                currentPage = filtered.size

                // For example, 10 employees narrowed to 4 gives currentPage 4 against a size of
                // 10. The summary then lists the active filters, and resultCountText becomes "4 "
                // followed by the employees string.
                if (totalPages > 0 && unfilteredEmployees.value.let { it == null || currentPage != it.size }) {
                    // Each active filter appends a "label: values," segment. Segments after the
                    // first start with a space, so the text begins with a space when no team
                    // filter is active.
                    var filterText = ""
                    if (departments.filtersSelected() > 0) {
                        filterText = viewStateHelper.getText(R.string.teams) + ": " + departments.toStr() + ","
                    }
                    if (headers.filtersSelected() > 0) {
                        filterText = filterText + " " + viewStateHelper.getText(R.string.locations) + ": " + headers.toStr() + ","
                    }
                    if (sections.filtersSelected() > 0) {
                        filterText = filterText + " " + viewStateHelper.getText(R.string.status) + ": " + sections.toStr() + ","
                    }
                    // Drop the trailing comma
                    filterSummary.value = filterText.dropLast(1)
                    resultCountText.value = currentPage.toString() + " " + viewStateHelper.getText(R.string.employees)
                    noResultsVisibility.value = View.VISIBLE
                } else {
                    noResultsVisibility.value = View.GONE
                }
            }
            is RequestResult.Error -> {
                // On failure the lists already held stay as they were, and only the indicators are
                // hidden before consumeError handles the result.
                loadingVisibility.value = View.GONE
                emptyStateVisibility.value = View.GONE
                consumeError(repoResult)
            }
        }
    }
}

fun CompanyViewModel.loadTeams() {
    viewModelScope.launch {
        val repoResult = repository.getTeams()
        when (repoResult) {
            is RequestResult.Success -> {
                val data = repoResult.response as TeamsModel
                // Fetched teams seed departments only while it is empty, so a selection returned
                // from the filter screen is kept.
                if (departments.isEmpty()) {
                    departments = data.toFilterResponse().data
                }
                // Locations are requested only after teams succeed, so an error here ends the
                // chain before employees load.
                loadLocations()
            }
            is RequestResult.Error -> {
                loadingVisibility.value = View.GONE
                emptyStateVisibility.value = View.GONE
                consumeError(repoResult)
            }
        }
    }
}

fun CompanyViewModel.loadLocations() {
    viewModelScope.launch {
        val repoResult = repository.getLocations()
        when (repoResult) {
            is RequestResult.Success -> {
                val data = repoResult.response as LocationsModel
                if (headers.isEmpty()) {
                    headers = data.toFilterResponse().data
                }
                if (sections.isEmpty()) {
                    // Status filters: everyone, at work, away
                    sections = listOf(
                        FilterItemModel(ResourceText(R.string.everyone_filter), 0, true, ResourceText(R.string.status)),
                        FilterItemModel(ResourceText(R.string.at_work_filter), 1, false, ResourceText(R.string.status)),
                        FilterItemModel(ResourceText(R.string.away_filter), 2, false, ResourceText(R.string.status)),
                    )
                }
                // Employees load last, after the team, location and status lists have been set.
                loadEmployees()
            }
            is RequestResult.Error -> {
                loadingVisibility.value = View.GONE
                emptyStateVisibility.value = View.GONE
                consumeError(repoResult)
            }
        }
    }
}
