/*
 * Row click callback that sends the alarm's id to onEditAlarm, and does nothing while that
 * listener is null.
 */
package com.zenvonor.hr.timesheets.reminders.list

import android.view.View
import com.zenvonor.hr.timesheets.model.Alarm

class AlarmClickLambdaSecond(val adapter: TimesheetReminderListAdapter, val alarm: Alarm) : (View) -> Unit {
    override fun invoke(it: View) {
        val onEditAlarm = adapter.onEditAlarm
        if (onEditAlarm != null) {
            onEditAlarm.invoke(alarm.id)
        }
    }
}
