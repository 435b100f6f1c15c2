/*
 * Requests booking information for the employee between the view model's start and end dates. On
 * success it builds a CalendarState from holidays, existing time off, blackout days and weekend
 * days, together with the policy's half-day and booking limits. It then clears any error and calls
 * clear on the disposable. On failure it hides the loader and forwards the result to handleError.
 */
package com.zenvonor.hr.timeoff.creation.timeoffcalendar

import android.view.View
import calendar.CalendarState
import com.zenvonor.hr.api.responses.RequestResult
import dates.formatDate
import helpers.clear
import java.time.LocalDate
import java.time.YearMonth

internal suspend fun TimeOffCalendarViewModel.getDaysAvailability() =
    when (
        val daysAvailability =
            repository.getBookingInfo(
                employee.employeeId!!,
                startDate.formatDate(),
                endDate.formatDate()
            )) {
        is RequestResult.Success -> {
            _loadingVisibility.value = View.GONE
            _calendarState.value = CalendarState(
                daysAvailability.response.publicHolidays.map { it.date },
                daysAvailability.response.periodTimeOffs.toMutableList(),
                daysAvailability.response.blackoutDays.map { it.date },
                LocalDate.now(),
                daysAvailability.response.weekendDays,
                configuration.allowsHalfDay,
                configuration.maxConsecutiveBookingDays,
                configuration.maxTotalBookingDays,
                configuration.earliestDate(),
                YearMonth.from(startDate),
                YearMonth.from(endDate)
            )
            setError(null, null)
            clear(disposable)
        }
        is RequestResult.Error -> {
            _loadingVisibility.value = View.GONE
            handleError(daysAvailability)
        }
    }
