/*
 * Handles picking a year in the time-off list. It records the new index, shows an empty loading
 * state at once, and fetches that year's history in the view model's scope.
 */
package com.zenvonor.hr.timeoff.list

import androidx.lifecycle.viewModelScope
import app.documents.TimeOffsPerYearState
import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.launch

class YearChangeHandler(
    private val fragment: TimeOffListFragment
) : (Int, String) -> Unit {
    override fun invoke(index: Int, year: String) {
        with(fragment.viewModel) {
            selectedYearIndex.setValue(index)
            refreshTrigger.value = TimeOffsPerYearState(
                isLoading = true,
                timeOffs = emptyList()
            )

            viewModelScope.launch {
                val parsedYear = year.toInt()
                val result = repository.getTimeOffHistory(
                    employeeId = employeeId,
                    year = parsedYear
                )
                // Drops stale replies. If the user picks index 1 and then index 2 before the first
                // request returns, the index now reads 2, so the first result is ignored.
                if (selectedYearIndex.value != index) return@launch

                if (result is RequestResult.Success) {
                    refreshTrigger.value = TimeOffsPerYearState(
                        isLoading = false,
                        timeOffs = result.response
                    )
                } else if (result is RequestResult.Error) {
                    // On error the list is emptied rather than left in the loading state.
                    consumeError(result)
                    refreshTrigger.value = TimeOffsPerYearState(
                        isLoading = false,
                        timeOffs = emptyList()
                    )
                }
            }
        }
    }

}
