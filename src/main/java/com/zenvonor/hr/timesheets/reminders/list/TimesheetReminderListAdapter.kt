package com.zenvonor.hr.timesheets.reminders.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.model.Alarm
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * The reminder list (written from its callers: AlarmCheckedLambda, AlarmClickLambda,
 * DecorationBuilderLambda): one row per reminder group, drawn active or inactive, with its name,
 * time and days, an on/off switch ([onAlarmToggled]) and an edit link ([onEditAlarm], given the
 * reminder's id).
 */
class TimesheetReminderListAdapter : ListAdapter<Alarm, RecyclerView.ViewHolder>(DIFF) {

    var onAlarmToggled: ((Int, Alarm) -> Unit)? = null
    var onEditAlarm: ((String) -> Unit)? = null

    public override fun getItem(position: Int): Alarm = super.getItem(position)

    override fun getItemViewType(position: Int): Int = if (getItem(position).isEnabled) TYPE_ACTIVE else TYPE_INACTIVE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_ACTIVE) R.layout.timesheet_reminder_active else R.layout.timesheet_reminder_inactive
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as Holder
        val alarm = getItem(position)
        h.title.text = alarm.name
        val time = Calendar.getInstance().apply { timeInMillis = alarm.timeInMillis }
        h.time.text = String.format("%02d:%02d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE))
        val names = DateFormatSymbols.getInstance().shortWeekdays
        h.days.text = alarm.listOfDaysEnabled.sorted().joinToString(", ") { names.getOrNull(it).orEmpty() }
        // The listener is replaced before the state is set, so binding does not report a toggle.
        h.toggle.setOnCheckedChangeListener(null)
        h.toggle.isChecked = alarm.isEnabled
        // Active rows use the first pair of callbacks, inactive rows the second.
        val checked: (CompoundButton, Boolean) -> Unit =
            if (alarm.isEnabled) AlarmCheckedLambda(alarm, this, position) else AlarmCheckedLambdaSecond(alarm, this, position)
        h.toggle.setOnCheckedChangeListener { button, isChecked -> checked(button, isChecked) }
        val click: (View) -> Unit = if (alarm.isEnabled) AlarmClickLambda(this, alarm) else AlarmClickLambdaSecond(this, alarm)
        h.edit.setOnClickListener { click(it) }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val time: TextView = view.findViewById(R.id.time)
        val toggle: CompoundButton = view.findViewById(R.id.toggle_button)
        val days: TextView = view.findViewById(R.id.days_text)
        val edit: View = view.findViewById(R.id.edit)
    }

    private companion object {
        const val TYPE_ACTIVE = 0
        const val TYPE_INACTIVE = 1

        val DIFF = object : DiffUtil.ItemCallback<Alarm>() {
            override fun areItemsTheSame(oldItem: Alarm, newItem: Alarm) = oldItem.groupId == newItem.groupId
            override fun areContentsTheSame(oldItem: Alarm, newItem: Alarm) = oldItem == newItem
        }
    }
}
