package app.timesheet4

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.databinding.TimesheetChartBarItemBinding

class TimesheetChartBarViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The binding is created once per holder, so each bind reuses it instead of looking views up
     * again.
     */
    val binding: TimesheetChartBarItemBinding = TimesheetChartBarItemBinding.bind(view)
}
