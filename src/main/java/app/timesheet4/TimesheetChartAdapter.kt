package app.timesheet4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.setOnClick
import app.dispatch.ComposeLambda
import app.util3.UiUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.model.DayModel

class TimesheetChartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataVersion: Int = 0

    /**
     * Must be assigned before the adapter is used. Otherwise getItemCount throws
     * UninitializedPropertyAccessException.
     */
    lateinit var days: List<DayModel>

    override fun getItemCount(): Int {
        return this.days.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates
        // TimesheetChartBarViewHolder.
        val holder = holder as TimesheetChartBarViewHolder
        val day = this.days[position]
        val binding = holder.binding
        binding.setDayName(
            UiUtils.getShortDayName(
                day.date.dayOfWeek
            )
        )
        val dayOfMonth = day.date.dayOfMonth.toString()
        binding.setDayOfMonth(dayOfMonth)
        binding.bar.day = day
        // Flushes bindings now so a recycled row shows this day's values at once, not on a later
        // frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(group.context).inflate(R.layout.timesheet_chart_bar_item, group, false)
        val holder = TimesheetChartBarViewHolder(v)
        holder.setOnClick(ComposeLambda(this, 26))
        return holder
    }
}
