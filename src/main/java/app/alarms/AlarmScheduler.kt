/*
 * Stores all alarms as one JSON list in preferences and arms or cancels AlarmManager broadcasts
 * for them. loadAlarms reads and decodes the whole list, and converts and rewrites it if it is in
 * the older LegacyAlarm format. saveAlarm, updateAlarm and getAlarmsByGroup all start from
 * loadAlarms, and the first two write back through saveAlarms, so each change rewrites the full
 * list. scheduleAlarm and cancelAlarm build the same broadcast intent with the alarm's hashCode as
 * the request code, so a cancel finds the scheduled PendingIntent only when hashCode gives the
 * same value in both calls.
 */
package app.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.util2.UiHelpers
import com.zenvonor.hr.timesheets.AlarmReceiver
import com.zenvonor.hr.timesheets.model.Alarm
import com.zenvonor.hr.ui.text.ITextJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import timesheets.LegacyAlarm
import timesheets.toState

class AlarmScheduler(private val context: Context) {
    private val alarmManager: AlarmManager = context.getSystemService(AlarmManager::class.java)
    private val moshi = Moshi
        .Builder()
        .add(ITextJsonAdapter())
        .build()

    /**
     * Drops any stored alarm with the same id and appends the given one, so an updated alarm moves
     * to the end of the list.
     */
    fun saveAlarm(alarm: Alarm) {
        val alarms = loadAlarms()
        val existingAlarm = alarms.find {
            alarm.id == it.id
        }
        if (existingAlarm != null) {
            alarms.remove(existingAlarm)
        }
        alarms.add(alarm)
        saveAlarms(alarms)
    }

    /**
     * Before Android 12 (S) exact alarms need no permission check, so they are treated as always
     * allowed.
     */
    fun canScheduleExactAlarms(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager.canScheduleExactAlarms()
        } else {
            true
        }
    }

    /**
     * Persists only the disabled flag through updateAlarm, then cancels the broadcast.
     */
    fun cancelAlarm(alarm: Alarm) {
        val timeInMillis = alarm.hashCode()
        alarm.isEnabled = false
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            addFlags(Intent.FLAG_RECEIVER_REPLACE_PENDING)
            putExtra("alarmId", alarm.id)
            putExtra("alarmName", alarm.name)
        }
        updateAlarm(alarm)
        // AlarmManager.cancel matches on request code and intent target, not extras, so this must
        // use the same hashCode-based request code that scheduleAlarm used.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                timeInMillis,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )

        alarmManager.cancel(pendingIntent)
    }

    /**
     * The default is an empty string when nothing is stored, and that input fails to parse.
     */
    fun loadAlarms(): ArrayList<Alarm> {
        val data = UiHelpers.getReleasePrefs(context).getString("fhuiafyukzvdbhvhxg", "")
        try {
            val type = Types.newParameterizedType(List::class.java, Alarm::class.java)
            val adapter: JsonAdapter<ArrayList<Alarm>> = moshi.adapter(type)
            // A JSON "null" makes the !! throw, and the general catch then turns that into an
            // empty list.
            return ArrayList(adapter.fromJson(data)!!)
        } catch (e: JsonDataException) {
            // Alarms stored in the older format are converted and saved again
            val type = Types.newParameterizedType(List::class.java, LegacyAlarm::class.java)
            val adapter: JsonAdapter<ArrayList<LegacyAlarm>> = moshi.adapter(type)
            val old = ArrayList(adapter.fromJson(data)!!)
            // The converted alarms are saved at once, so the next load reads the current format
            // directly.
            val new: ArrayList<Alarm> = ArrayList(old.map { it.toState() })
            saveAlarms(new)
            return ArrayList(new)
        } catch (e: Exception) {
            return ArrayList()
        }
    }

    /**
     * Matches groupId exactly and returns a new list, which is empty when no alarm is in the
     * group.
     */
    fun getAlarmsByGroup(groupId: String): ArrayList<Alarm> {
        val storedAlarms = loadAlarms()
        val groupAlarms = ArrayList(storedAlarms.filter { it.groupId == groupId }.toList())
        return groupAlarms
    }

    fun saveAlarms(alarms: ArrayList<Alarm>) {
        val type = Types.newParameterizedType(List::class.java, Alarm::class.java)
        val json = moshi.adapter<ArrayList<Alarm>>(type).toJson(alarms)
        // Overwrites the previous value under the same key that loadAlarms reads.
        UiHelpers.putStringPref(context, "fhuiafyukzvdbhvhxg", json)
    }

    fun scheduleAlarm(alarm: Alarm) {
        // FLAG_UPDATE_CURRENT lets a reschedule with the same request code reuse the PendingIntent
        // and replace its extras.
        val timeInMillis = alarm.hashCode()
        alarm.isEnabled = true
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            addFlags(Intent.FLAG_RECEIVER_REPLACE_PENDING)
            putExtra("alarmId", alarm.id)
            putExtra("alarmName", alarm.name)
        }
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                timeInMillis,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )

        // When exact alarms are not allowed, nothing is scheduled and no error is raised. The
        // isEnabled change above is not persisted here.
        if (canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                alarm.timeInMillis,
                pendingIntent,
            )
        }
    }

    /**
     * Copies only isEnabled onto the stored alarm with the same id. If no id matches, the list is
     * written back unchanged.
     */
    fun updateAlarm(alarm: Alarm) {
        val alarms = loadAlarms()
        val existingAlarm = alarms.find {
            alarm.id == it.id
        }
        if (existingAlarm != null) {
            existingAlarm.isEnabled = alarm.isEnabled
        }
        saveAlarms(alarms)
    }
}
