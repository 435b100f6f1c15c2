package com.zenvonor.hr.timesheets.views

import android.view.View
import app.list.adapter.WidgetListAdapter as TimesheetWidgetBarAdapter

internal class WidgetBarClickListener (private val adapter: TimesheetWidgetBarAdapter ): (View, Int, Int) -> Unit {
    override fun invoke(p1: View, p2: Int, p3: Int) {
        // Only the position (p2) is forwarded; the view and p3 are ignored.
        adapter.selectItem(p2)
    }
}
