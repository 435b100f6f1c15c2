/*
 * Returns the Alarm at an adapter position by casting getItem's result, and throws
 * ClassCastException for any other item type.
 */
package com.zenvonor.hr.timesheets.reminders.list

import com.zenvonor.hr.timesheets.model.Alarm

class DecorationBuilderLambda(val adapter: TimesheetReminderListAdapter) : (Int) -> Alarm {
    override fun invoke(it: Int): Alarm {
        return adapter.getItem(it) as Alarm
    }
}
