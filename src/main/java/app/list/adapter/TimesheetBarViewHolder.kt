package app.list.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TimesheetBarBinding

/** One day bar of the timesheet widget (timesheet_widget_bar_item), shown by WidgetListAdapter's bar mode. */
class TimesheetBarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: TimesheetBarBinding = DataBindingUtil.bind(view)!!
}
