/*
 * Loads the selected employee's upcoming shifts and publishes the shifts to list plus whether the
 * shifts section is shown; error results go to consumeError.
 */
package com.zenvonor.hr.main

import android.view.View
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.ShiftItemEmpty
import com.zenvonor.hr.model.ShiftModel
import app.ui.settings.DateUtils
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

internal suspend fun MainViewModel.loadUpcomingShifts() {
    val emptyStateText = shiftItems
    val progressVisibility = shiftsVisibility
    when (val result = repository.getUpcomingShifts(selectedEmployeeId)) {
        is RequestResult.Success -> {
            val upcomingShifts = (result.response as ShiftModel?)?.shifts
            if (!upcomingShifts.isNullOrEmpty()) {
                val shotsToDisplay = upcomingShifts
                    .filter { ChronoUnit.HOURS.between(DateUtils.parseDateTime(it.to), LocalDateTime.now()) < 12 }
                val shotsToDisplayPrevious = shotsToDisplay
                    .filter { it.isPast }
                val shotsToDisplayFuture = shotsToDisplay
                    .filter { !it.isPast }
                    .take(10)
                // With at least one future shift the list is all kept past shifts then at most ten
                // future ones; otherwise every kept shift is past and an empty-item placeholder is
                // appended.
                if (shotsToDisplay.isNotEmpty() && shotsToDisplay.any { !it.isPast }) {
                    emptyStateText.value = shotsToDisplayPrevious + shotsToDisplayFuture
                } else {
                    emptyStateText.value = shotsToDisplay + ShiftItemEmpty()
                }
                // The placeholder does not count: the section hides only when no shift passes the
                // 12-hour filter.
                if (shotsToDisplay.isEmpty()) {
                    progressVisibility.value = View.GONE
                }else{
                    progressVisibility.value = View.VISIBLE
                }

            }else{
                // A null or empty response hides the section and leaves the list as it was.
                progressVisibility.value = View.GONE
            }
        }

        is RequestResult.Error -> {
            consumeError(result)
        }
    }
}
