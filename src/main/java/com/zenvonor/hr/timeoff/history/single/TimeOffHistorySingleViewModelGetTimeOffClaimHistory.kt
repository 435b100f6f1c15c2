/*
 * Fetches the employee's time-off history for the selected year and tags each item with an
 * uppercased month-name section, which the list uses for grouping. It then publishes the items,
 * sets the list state, marks the view as loaded and calls update. On failure it shows the error
 * state and delegates to handleError.
 */
package com.zenvonor.hr.timeoff.history.single

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView

import java.util.Locale

import utils.CommonUtils

internal suspend fun TimeOffHistorySingleViewModel.getTimeOffClaimHistory() {
    when (val result = repository.getTimeOffHistory(employeeId, year)) {
        is RequestResult.Success -> {
            val response = result.response as List<TimeOffModel>
            // An item that runs into the next year is labelled by its start month. One that began
            // in an earlier year is labelled by its end month, so the label always names a month
            // inside the selected year.
            val sectionTime = response.map { item: TimeOffModel ->
                when {
                    item.startDate != null && item.endDate != null -> when {
                        item.startDate.year == year && item.endDate.year > year -> CommonUtils.format(item.startDate, "MMMM")
                            .uppercase(
                                Locale.getDefault()
                            )

                        item.startDate.year < year && item.endDate.year == year -> CommonUtils.format(item.endDate, "MMMM")
                            .uppercase(
                                Locale.getDefault()
                            )

                        else -> CommonUtils.format(item.startDate, "MMMM").uppercase(Locale.getDefault())
                    }

                    else -> CommonUtils.format(item.startDate!!, "MMMM").uppercase(Locale.getDefault())
                }.apply {
                    // apply returns the label itself, so sectionTime collects the labels while
                    // each item also keeps its own section.
                    item.setSection(this)
                }
            }
            timeOffs.k(response)
            when {
                // sectionTime has exactly one entry per response item, so this is empty only when
                // the response list is empty.
                sectionTime.isEmpty() -> listState.k(ExtendedRecyclerView.State.EMPTY)
                else -> listState.k(ExtendedRecyclerView.State.NORMAL)
            }
            viewStatus = TimeOffHistorySingleViewModel.ViewStatus.LOADED
            update()
        }

        is RequestResult.Error -> {
            // timeOffs is not cleared here, so any previously shown list stays in that LiveData.
            listState.k(ExtendedRecyclerView.State.ERROR)
            viewStatus = TimeOffHistorySingleViewModel.ViewStatus.FAILED
            handleError(result)
        }
    }
}
