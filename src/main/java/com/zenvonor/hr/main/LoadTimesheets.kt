/*
 * Requests the selected employee's workdays for today's date and publishes a timesheet header with
 * two texts: the period from its first to last day, and total hours against contract hours, both
 * shown as hours and minutes. An error result leaves the header and visibility unchanged.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import app.timesheet4.TimesheetHeader
import android.view.View
import java.time.Duration
import java.time.format.DateTimeFormatter
import java.time.LocalDate

internal suspend fun MainViewModel.loadTimesheetsJob() {
    val selectedEmployeeId1 = selectedEmployeeId
    // LocalDate.toString gives ISO-8601 yyyy-MM-dd, read from the device clock in the default time
    // zone.
    val today = LocalDate.now().toString()
    val requestResult = repository.getWorkdays(selectedEmployeeId1, today)
    when (requestResult) {
        is RequestResult.Success -> {
            val workdayModel = requestResult.response as WorkdayModel
            timeOffVisibility.value = View.VISIBLE
            // days must be non-empty, since last() throws NoSuchElementException on an empty list.
            dialogState.value = TimesheetHeader(
                workdayModel,
                ResourceTextFormatted(
                    R.string.widget_period_time_title,
                    arrayOf<Any?>(
                        workdayModel.getFirstDate().format(periodFormatter),
                        workdayModel.days.last().date.format(periodFormatter)
                    )
                ),
                ResourceTextFormatted(
                    R.string.widget_period_hours,
                    arrayOf<Any?>(formatHours(workdayModel.total_hrs), formatHours(workdayModel.contract_hours))
                )
            )
            workdayModel.toString()
        }

        is RequestResult.Error -> {
        }
    }
}

/** Day and short month of a period's ends, e.g. "5 Mar". */
private val periodFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM")

/**
 * Decimal hours as hours and minutes, fractional seconds truncated: 7.75 gives "7h 45min".
 */
private fun formatHours(hours: Double): String {
    // toHours is not capped at a day: 37.5 gives 135000 seconds, 37 hours and 2250 % 60 = 30
    // minutes, so "37h 30min".
    val duration = Duration.ofSeconds((hours * 3600).toLong())
    return "${duration.toHours()}h ${duration.toMinutes() % 60}min"
}
