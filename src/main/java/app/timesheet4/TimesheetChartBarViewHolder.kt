/*
 * Holds a chart bar view and the TimesheetBarBinding3 bound to it once at creation.
 */
package app.timesheet4

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TimesheetBarBinding3

class TimesheetChartBarViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val binding: TimesheetBarBinding3 = TimesheetBarBinding3.bind(view)
}
