/*
 * Holds a day row view, the ViewStateHelper used for its texts, and the SummaryItemBinding bound
 * once at creation.
 */
package app.timesheet4

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SummaryItemBinding
import com.zenvonor.hr.ui.views.ViewStateHelper

class TimesheetDayViewHolder(val view: View, val helper: ViewStateHelper) : RecyclerView.ViewHolder(view) {
    val binding: SummaryItemBinding = SummaryItemBinding.bind(view)
}
