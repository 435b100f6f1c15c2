package app.timesheet4

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.databinding.TimesheetDayItemBinding
import com.zenvonor.hr.ui.views.ViewStateHelper

/**
 * The helper lives as long as the holder and supplies the status and break strings for every bind.
 */
class TimesheetDayViewHolder(val view: View, val helper: ViewStateHelper) : RecyclerView.ViewHolder(view) {
    val binding: TimesheetDayItemBinding = TimesheetDayItemBinding.bind(view)
}
