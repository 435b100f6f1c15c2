/*
 * Builds the clocked-out label by formatting dateOut with DateUtils and putting it into a string
 * resource through ViewStateHelper.
 */
package com.zenvonor.hr.timesheets.model

import com.zenvonor.hr.R
import com.zenvonor.hr.model.ClockedTime
import com.zenvonor.hr.ui.views.ViewStateHelper
import java.time.LocalTime
import app.ui.settings.DateUtils

class ToClockOutTextLambda(val viewStateHelper: ViewStateHelper) : (ClockedTime) -> String {
    override fun invoke(workedTime: ClockedTime): String {
        val clockOutTime: String?
        val dateOut: LocalTime? = workedTime.dateOut
        if (dateOut != null) {
            clockOutTime = DateUtils.formatTime(dateOut)
        } else {
            clockOutTime = null
        }
        // A null dateOut becomes an empty string, so the label still renders with a blank time.
        return viewStateHelper.getFormattedText(R.string.timesheet_day_clocked_out, clockOutTime ?: "")
    }
}
