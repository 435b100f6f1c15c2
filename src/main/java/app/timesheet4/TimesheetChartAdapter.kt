/*
 * Shows each DayModel in days as a chart bar labelled with its short weekday name and day of
 * month, and keeps one tapped bar in selectedIndex. A tap stores the new position and rebinds the
 * old and new bars. Each bind sets isSelected from selectedIndex, so at most one bar appears
 * selected.
 */
package app.timesheet4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util3.UiUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.model.DayModel

class TimesheetChartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataVersion: Int = 0

    /** The tapped bar's position, or -1 when none is selected. */
    var selectedIndex: Int = -1

    /**
     * Must be assigned before the RecyclerView asks for its item count; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var days: List<DayModel>

    override fun getItemCount(): Int {
        return this.days.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TimesheetChartBarViewHolder
        val day = this.days[position]
        val binding = holder.binding
        // (The bar item's binding shows the day name as startLabel and the day of the month as
        // endLabel.)
        binding.startLabel = UiUtils.getShortDayName(
                day.date.dayOfWeek
            )
        val dayOfMonth = day.date.dayOfMonth.toString()
        binding.endLabel = dayOfMonth
        binding.invalidateAll()
        binding.bar.setDay(day)
        // Set on every bind because a recycled view keeps the selected state of the item it showed
        // before.
        holder.itemView.isSelected = position == selectedIndex
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(group.context).inflate(R.layout.timesheet_chart_bar_item, group, false)
        val holder = TimesheetChartBarViewHolder(v)
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val previous = selectedIndex
                selectedIndex = position
                // For example, with bar 2 selected, tapping bar 5 rebinds bar 2 (now unselected)
                // and bar 5; -1 means there is nothing to clear.
                if (previous != -1) notifyItemChanged(previous)
                notifyItemChanged(position)
            }
        }
        return holder
    }
}
