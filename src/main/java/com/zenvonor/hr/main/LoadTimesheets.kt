package com.zenvonor.hr.main

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import app.timesheet4.TimesheetHeader
import app.timesheet.TimesheetFormatter
import helpers.NavArgsUtils
import java.time.LocalDate

private suspend fun MainViewModel.loadTimesheets() {
    val selectedEmployeeId1 = selectedEmployeeId
    // LocalDate.toString() gives ISO-8601 "yyyy-MM-dd" in the system default zone, e.g.
    // "2024-03-05".
    val today = LocalDate.now().toString()
    val requestResult = repository.getWorkdays(selectedEmployeeId1, today)
    when (requestResult) {
        is RequestResult.Success -> {
            // A success result here is expected to hold a non-null WorkdayModel; anything else
            // throws on the cast.
            val workdayModel = requestResult.response as WorkdayModel
            NavArgsUtils.setVisibility(0, timeOffVisibility)
            // Hours text shows total against contract hours, both formatted the same way.
            dialogState.value = TimesheetHeader(
                workdayModel = workdayModel,
                period = TimesheetFormatter.workdayPeriodText(workdayModel = workdayModel),
                hoursText = ResourceTextFormatted(
                    R.string.widget_period_hours,
                    TimesheetFormatter.formatHours(workdayModel.totalHours),
                    TimesheetFormatter.formatHours(workdayModel.contractHours)
                )
            )
            workdayModel.toString()
        }

        is RequestResult.Error -> {
        }
    }
}
