/*
 * Loads the workdays of one period by its start date and stores the result as workday, which the
 * footer button and cancel actions act on. It then publishes a TimesheetLoaded state with the
 * period text, a styled duration line, a status label, a button label and whether neighbouring
 * periods exist. The arrow flags read periods and selectedPeriodIndex, so getPeriods must have set
 * them first. On error it only hides the spinner and passes the result to consumeError.
 */
package com.zenvonor.hr.timesheets

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import app.timesheet.TimesheetFormatter
import app.timesheet4.TimesheetLoaded
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.timesheets.model.WorkdayStatusModel
import com.zenvonor.hr.timesheets.model.WorkdaysPeriodModel
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.SpannableAdvancedText
import com.zenvonor.hr.ui.text.StringText

internal suspend fun TimesheetsViewModel.loadWorkdays(period: WorkdaysPeriodModel) {
    when (
        val result = repository.getWorkdays(
            employeeId = employeeId,
            date = period.dateStart.toString(),
        )
    ) {
        is RequestResult.Success -> {
            val response = result.response
            response.toString()
            val status = response.statusCode

            progressVisibility.setValue(View.GONE)

            // This is not cleared on error, so a failed reload leaves the previous period's
            // workday in place.
            workday = result.response

            periodData.setValue(
                TimesheetLoaded(
                    /* workday = */ response,
                    /* period = */ TimesheetFormatter.workdayPeriodText(response),
                    /* duration = */ SpannableAdvancedText { SpannableStringBuilder().apply {
                        // With days "5", time "T" and hours "H", the text reads "(5) / T / (H)";
                        // the bracketed parts are bold and each is left out when its string is
                        // null.
                        response.totalDaysString?.let { append(
                            "($it)",
                            StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        ) }
                        append(" / ${response.totalTimeString}")
                        response.totalHoursString?.let { append(
                            " / ($it)",
                            StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        ) }
                    } },
                    /* statusText = */ when (status) {
                        // Each status maps to its own label, and any status not listed here gets
                        // an empty string.
                        WorkdayStatusModel.UNSUBMITTED -> {
                            ResourceText(R.string.timesheets_not_submitted)
                        }
                        WorkdayStatusModel.AWAITING_APPROVAL -> {
                            ResourceText(R.string.widget_timesheets_awaiting_approval)
                        }
                        WorkdayStatusModel.CANCELLED -> {
                            ResourceText(R.string.timesheet_status_cancelled)
                        }
                        else -> {
                            StringText("")
                        }
                    },
                    /* buttonText = */ when (status) {
                        WorkdayStatusModel.UNSUBMITTED -> {
                            ResourceText(R.string.submit_timesheets)
                        }
                        WorkdayStatusModel.AWAITING_APPROVAL -> {
                            ResourceText(R.string.widget_cancel_timesheets_submission)
                        }
                        WorkdayStatusModel.CANCELLED -> {
                            // A cancelled period is labelled as cancelled but still shows the
                            // submit label on its button.
                            ResourceText(R.string.submit_timesheets)
                        }
                        else -> {
                            StringText("")
                        }
                    },
                    /* enableForward = */ periods.getOrNull(selectedPeriodIndex + 1) != null,
                    /* enableBackward = */ periods.getOrNull(selectedPeriodIndex - 1) != null,
                )
            )
        }
        is RequestResult.Error -> {
            progressVisibility.setValue(View.GONE)//hide loading indicator
            consumeError(result)
        }
    }
}
