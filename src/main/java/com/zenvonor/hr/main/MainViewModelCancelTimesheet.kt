/*
 * Cancels the selected employee's workdays for the first date of the given workday, reloading
 * timesheets on success. Errors split into a dedicated message for a forbidden response and the
 * view model's generic handling for the rest.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.ui.text.ResourceText
import app.ui.settings.DateUtils

internal class MainViewModelCancelTimesheet(
    private val viewModel: MainViewModel,
    private val workday: WorkdayModel
) {
    public suspend operator fun invoke() {
        val previousStatus = viewModel.repository
        val selectedEmployeeId = viewModel.selectedEmployeeId
        val firstDate = workday.getFirstDate()
        // The date goes to the repository as an ISO-formatted string.
        val cancelWorkdays2 = previousStatus.cancelWorkdays(selectedEmployeeId, DateUtils.formatIso(firstDate))
        if (cancelWorkdays2 is RequestResult.Success) {
            viewModel.loadTimesheets()
        } else if (cancelWorkdays2 is RequestResult.Error) {
            // httpErrorCode is compared as the string "403", so only that exact code shows the
            // cancel-specific error.
            if (cancelWorkdays2.error.httpErrorCode == "403") {
                viewModel.error.setValue(ResourceText(R.string.cancel_timesheet_error))
            } else {
                viewModel.consumeError(cancelWorkdays2)
            }
        }
    }
}
