/*
 * Withdraws a period's submission by sending the employee and the ISO first date of the workday to
 * the repository, then reloads the selected period on success.
 */
package com.zenvonor.hr.timesheets

import app.ui.settings.DateUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.ui.text.ResourceText

internal suspend fun TimesheetsViewModel.cancelWorkday(workday: WorkdayModel) {
    val result = repository.cancelWorkdays(
        employeeId = employeeId,
        date = DateUtils.formatIso(workday.getFirstDate()),
    )
    when (result) {
        is RequestResult.Success -> {
            loadTimesheets()
        }
        is RequestResult.Error -> {
            // The error code is compared as a string, and only a 403 gets the cancel-specific
            // message.
            if (result.error.httpErrorCode == "403") {
                error.setValue(ResourceText(R.string.cancel_timesheet_error))
            } else {
                consumeError(result)
            }
        }
    }
}
