/*
 * Resolves a clicked row to its day. Out-of-range positions give null and are ignored, and
 * actionHandler runs only when the day's edit permission is exactly true.
 */
package com.zenvonor.hr.timesheets.views

import android.view.View
import app.timesheet4.TimesheetDayAdapter
import com.zenvonor.hr.timesheets.model.DayModel

internal class DayClickListener (private val adapter: TimesheetDayAdapter): (View, Int, Int) -> Unit {
    override fun invoke(view: View, position: Int, p3: Int) {
        adapter.let {
            val day: DayModel? = it.days.getOrNull(position)
            day?.let {if (day.permissions?.edit == true) {adapter.actionHandler?.invoke(day)}
            }
        }
    }
}
