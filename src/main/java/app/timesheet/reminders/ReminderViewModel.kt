package app.timesheet.reminders

import androidx.lifecycle.MutableLiveData
import app.alarms.AlarmScheduler
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.timesheets.model.Alarm
import com.zenvonor.hr.ui.views.BaseViewModel
import events.Event

/**
 * The reminder list screen's state (TimesheetReminderListFragment; FragmentViewModelLookup kind
 * 4 resolves it), written from its callers: the reminders shown (one per group), the stored
 * alarms, a tapped reminder to open, and switching a reminder group on or off.
 */
class ReminderViewModel(
    repository: ISageHRRepository,
    accountPreferences: AccountPreferences,
    val alarms: AlarmScheduler,
) : BaseViewModel(repository, accountPreferences) {

    /** One merged alarm per reminder group. */
    val reminders = MutableLiveData<List<Alarm>>()

    /** The group id of a tapped reminder, to open in the reminder screen. */
    val openReminder = MutableLiveData<Event<String>>()

    fun onReminderClicked(groupId: String) {
        openReminder.value = Event(groupId)
    }

    /**
     * A reminder's switch: every alarm of its group is turned on (and set with the system) or off
     * (and cancelled).
     */
    fun onReminderToggled(alarm: Alarm) {
        alarms.getAlarmsByGroup(alarm.groupId).forEach {
            if (alarm.isEnabled) alarms.scheduleAlarm(it) else alarms.cancelAlarm(it)
        }
        // Scheduling stores the flag only on the cancel path; the on path stores it here.
        if (alarm.isEnabled) {
            val stored = alarms.loadAlarms()
            stored.filter { it.groupId == alarm.groupId }.forEach { it.isEnabled = true }
            alarms.saveAlarms(stored)
        }
    }
}
