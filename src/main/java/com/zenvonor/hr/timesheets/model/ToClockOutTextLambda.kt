package com.zenvonor.hr.timesheets.model

import com.zenvonor.hr.R
import com.zenvonor.hr.model.ClockedTime
import com.zenvonor.hr.ui.views.ViewStateHelper
import java.time.LocalTime
import timeformat.TimeFormatter

class ToClockOutTextLambda(val viewStateHelper: ViewStateHelper) : (ClockedTime) -> String {
    override fun invoke(workedTime: ClockedTime): String {
        val str2: String?
        val dateOut: LocalTime? = workedTime.getDateOut()
        if (dateOut != null) {
            str2 = TimeFormatter.format(dateOut)
        } else {
            str2 = null
        }
        // A day with no clock-out time still gets the label, with an empty string in place of the
        // time.
        return viewStateHelper.getString(R.string.timesheet_day_clocked_out, str2 ?: "")
    }
}
