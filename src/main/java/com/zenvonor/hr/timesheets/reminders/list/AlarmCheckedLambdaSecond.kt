/*
 * Switch listener for one reminder row. It stores the checked state on the alarm before it calls
 * onAlarmToggled, so the listener sees the new isEnabled value.
 */
package com.zenvonor.hr.timesheets.reminders.list

import android.widget.CompoundButton
import com.zenvonor.hr.timesheets.model.Alarm

class AlarmCheckedLambdaSecond(val alarm: Alarm, val adapter: TimesheetReminderListAdapter, val position: Int) : (CompoundButton, Boolean) -> Unit {
    override fun invoke(compoundButton: CompoundButton, checked: Boolean) {
        alarm.isEnabled = checked
        val onAlarmToggled = adapter.onAlarmToggled
        if (onAlarmToggled != null) {
            onAlarmToggled.invoke(position, alarm)
        }
    }
}
