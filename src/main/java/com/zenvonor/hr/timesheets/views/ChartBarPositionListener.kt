package com.zenvonor.hr.timesheets.views

import android.view.View
import app.timesheet4.TimesheetChartAdapter as TimesheetChartBarAdapter

internal class ChartBarPositionListener (
    private val holder: TimesheetChartBarAdapter
): (View, Int, Int) -> Unit {
    /**
     * Only the position is used; the view and p3 are ignored.
     */
    override fun invoke(view: View, position: Int, p3: Int) {
        val prev = holder.selectedIndex
        holder.selectedIndex = position
    }
}
