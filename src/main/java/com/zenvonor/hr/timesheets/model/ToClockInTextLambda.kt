/*
 * Builds the clocked-in label by formatting dateIn with DateUtils and putting it into a string
 * resource through ViewStateHelper.
 */
package com.zenvonor.hr.timesheets.model

import com.zenvonor.hr.R
import com.zenvonor.hr.model.ClockedTime
import com.zenvonor.hr.ui.views.ViewStateHelper
import java.time.LocalTime
import app.ui.settings.DateUtils

class ToClockInTextLambda(val viewStateHelper: ViewStateHelper) : (ClockedTime) -> String {
    override fun invoke(workedTime: ClockedTime): String {
        val clockInTime: String?
        val dateIn: LocalTime? = workedTime.dateIn
        if (dateIn != null) {
            clockInTime = DateUtils.formatTime(dateIn)
        } else {
            clockInTime = null
        }
        // A null dateIn becomes an empty string, so the label still renders with a blank time.
        return viewStateHelper.getFormattedText(R.string.timesheet_day_clocked_in, clockInTime ?: "")
    }
}
