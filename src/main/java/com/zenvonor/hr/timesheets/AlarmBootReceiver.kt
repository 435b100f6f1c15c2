package com.zenvonor.hr.timesheets

import app.alarms.AlarmScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Broadcast receiver that reschedules all stored alarms once the device has
 * finished booting.
 */
class AlarmBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Only the boot-completed action triggers rescheduling; every stored alarm is passed to
        // scheduleAlarm again, whatever its enabled state.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {

            val alarmScheduler = AlarmScheduler(context)

            // Schedule every stored alarm again
            alarmScheduler.loadAlarms().forEach {
                alarmScheduler.scheduleAlarm(it)
            }
        }
    }
}
