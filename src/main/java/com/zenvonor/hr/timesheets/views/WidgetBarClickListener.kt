package com.zenvonor.hr.timesheets.views

import android.view.View
import app.list.adapter.WidgetListAdapter as TimesheetWidgetBarAdapter

internal class WidgetBarClickListener (private val adapter: TimesheetWidgetBarAdapter ): (View, Int, Int) -> Unit {
    override fun invoke(view: View, position: Int, p3: Int) {
        // Only the position is forwarded; the view and p3 are ignored.
        adapter.selectItem(position)
    }
}
