/*
 * Backs the reminder edit screen. When the navigation arguments carry a group id, it loads the
 * first alarm of that group and uses it as the base for edits. saveAlarm builds one alarm for a
 * one-time reminder, or one per selected weekday, all sharing one group id. It stores each alarm
 * and posts it to saveResult. saveOrEditReminder and addReminder then call scheduleGroup, which
 * reads saveResult, so a save must come before scheduling.
 */
package alarms

import app.preferences.AccountPreferences
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.timesheets.model.Alarm
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import events.Event
import app.alarms.AlarmScheduler
import java.util.Calendar

class AlarmEditViewModel(
    private val navArgs: TimesheetReminderFragmentArgs,
    repository: ISageHRRepository,
    accountPrefs: AccountPreferences,
    viewStateHelper: ViewStateHelper,
    private val alarmRepository: AlarmScheduler
) : BaseViewModel(repository, accountPrefs) {
    /**
     * Posted once per stored alarm, so after a weekly save it holds the alarm of the last day in
     * the list; scheduleGroup takes the group id from here.
     */
    val saveResult: MutableLiveData<Event<Alarm>> = MutableLiveData()
    @JvmField
    val editVisibility: MutableLiveData<Int> = MutableLiveData(View.VISIBLE)
    @JvmField
    val createVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    /**
     * The alarm being edited, or null. When set, its groupId wins over any passed id, and copy
     * keeps its other fields, such as isEnabled.
     */
    val alarm: MutableLiveData<Alarm?> = MutableLiveData()

    init {
        navArgs.groupId?.let { groupId ->
            createVisibility.value = View.VISIBLE
            editVisibility.value = View.GONE
            val existingAlarms = alarmRepository.getAlarmsByGroup(groupId)
            // firstOrNull gives null for an empty group, in which case later saves build a new
            // Alarm instead of copying.
            alarm.value = existingAlarms.firstOrNull()
        } ?: run {
            createVisibility.value = View.GONE
            editVisibility.value = View.VISIBLE
        }
    }

    fun saveAlarm(
        groupId: String?,
        hour: Int,
        minute: Int,
        comment: String,
        weekCheckBox: List<Int>
    ) {
        val daysList = ArrayList(weekCheckBox)
        // Precedence is the loaded alarm's group, then the argument, then a fresh UUID, so every
        // alarm made by one call shares one group id.
        val finalGroupId = alarm.value?.groupId ?: groupId ?: java.util.UUID.randomUUID().toString()
        val currentTime = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        // Today at hour:minute with seconds and milliseconds zeroed. For example, at 18:30 a
        // choice of 08:00 gives today 08:00, which is before now.
        val alarmTime = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        if (daysList.isEmpty()) {
            // One-time alarm at the next occurrence of the selected time
            if (alarmTime.before(currentTime)) {
                // Setting the day to today and adding one day moves a passed time to tomorrow: in
                // the example above, the alarm becomes 08:00 tomorrow.
                alarmTime.set(
                    Calendar.DAY_OF_YEAR, currentTime.get(
                        Calendar.DAY_OF_YEAR
                    )
                )
                alarmTime.add(Calendar.DAY_OF_YEAR, 1)
            }
            // A new Alarm is enabled by default, while a copy keeps the existing alarm's isEnabled
            // value.
            val newAlarm = alarm.value?.copy(
                groupId = finalGroupId,
                name = comment,
                timeInMillis = alarmTime.timeInMillis,
                userId = preferences.getUser {}.employee_id,
                listOfDaysEnabled = ArrayList(weekCheckBox)
            ) ?: Alarm(
                groupId = finalGroupId,
                name = comment,
                timeInMillis = alarmTime.timeInMillis,
                isEnabled = true,
                userId = preferences.getUser {}.employee_id,
                listOfDaysEnabled = ArrayList(weekCheckBox)
            )
            alarmRepository.saveAlarm(newAlarm)
            saveResult.value = Event(newAlarm)
        } else {
            // Weekly per-day alarms
            for (day in daysList) {
                // Each day clones the base time so that changing the weekday for one day does not
                // shift the next.
                val alarmTime = alarmTime.clone() as Calendar
                // The list values are passed straight to Calendar, so they are treated as Calendar
                // day constants. If today is Wednesday 10:00 and Monday 09:00 is chosen, this
                // week's Monday is already past, so the alarm moves seven days ahead to next
                // Monday.
                alarmTime.set(Calendar.DAY_OF_WEEK, day)
                if (alarmTime.before(currentTime)) alarmTime.add(Calendar.DAY_OF_MONTH, 7)
                val newAlarm = alarm.value?.copy(
                    groupId = finalGroupId,
                    name = comment,
                    timeInMillis = alarmTime.timeInMillis,
                    userId = preferences.getUser {}.employee_id,
                    listOfDaysEnabled = ArrayList(weekCheckBox)
                ) ?: Alarm(
                    groupId = finalGroupId,
                    name = comment,
                    timeInMillis = alarmTime.timeInMillis,
                    isEnabled = true,
                    userId = preferences.getUser {}.employee_id,
                    listOfDaysEnabled = ArrayList(weekCheckBox)
                )
                alarmRepository.saveAlarm(newAlarm)
                saveResult.value = Event(newAlarm)
            }
        }
    }

    /**
     * The save button: stores the reminder of this screen's group (a new group when the screen was
     * opened without one) and sets its alarms.
     */
    fun saveOrEditReminder(hour: Int, minute: Int, comment: String, weekDays: List<Int>) {
        // The group from the navigation arguments is used only when no alarm was loaded, because
        // saveAlarm prefers alarm.value's group.
        saveAlarm(navArgs.groupId, hour, minute, comment, weekDays)
        scheduleGroup()
    }

    /** The add button: stores the form as a new reminder group and sets its alarms. */
    fun addReminder(hour: Int, minute: Int, comment: String, weekDays: List<Int>) {
        // Clearing the loaded alarm makes saveAlarm build a fresh Alarm under the new UUID,
        // instead of copying into the existing group.
        alarm.value = null
        saveAlarm(java.util.UUID.randomUUID().toString(), hour, minute, comment, weekDays)
        scheduleGroup()
    }

    /** The details row was tapped: the name field is shown for editing. */
    fun editDetails() {
        createVisibility.value = View.GONE
        editVisibility.value = View.VISIBLE
    }

    /** Sets the system alarms of the group just saved (the last saveResult). */
    private fun scheduleGroup() {
        // Returns when nothing has been saved yet.
        val saved = saveResult.value?.peekContent() ?: return
        // Schedules every enabled alarm the scheduler returns for the group, not only those stored
        // by this save.
        alarmRepository.getAlarmsByGroup(saved.groupId).filter { it.isEnabled }.forEach { alarmRepository.scheduleAlarm(it) }
    }
}
