/*
 * Handles a fired alarm broadcast: it finds the stored alarm by the id in the intent and switches
 * it off if it has no repeat days. It then builds a high-priority notification whose tap opens the
 * main fragment through a navigation deep link. The crash callback comes from the global Koin
 * instance and is passed along when the notification is posted.
 */
package com.zenvonor.hr.timesheets

import app.alarms.AlarmScheduler
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import app.callbacks.ResultCallback
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.ViewStateHelper
import com.zenvonor.hr.ui.theme.ThemeSettings
import org.koin.core.context.GlobalContext
import app.helpers.AppHelpers
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.settings.DateUtils

/**
 * Broadcast receiver for handling triggered alarm events and showing
 * the appropriate notifications.
 */
class AlarmReceiver : BroadcastReceiver(), KoinComponent {
    private val crashManager: ResultCallback by inject()

    /**
     * Injected members such as crashManager are resolved from the global Koin the Application
     * starts.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun onReceive(context: Context, intent: Intent) {
        val alarmScheduler = AlarmScheduler(context)
        val viewStateHelper = ViewStateHelper(context)
        val alarmId = intent.getStringExtra("alarmId") ?: ""
        val alarmName = intent.getStringExtra("alarmName")
            ?: viewStateHelper.getText(R.string.your_timesheet_reminder)
        // The stored alarms are reloaded on every broadcast, so an alarm deleted since it was
        // scheduled gives null; the disabling step is skipped but the notification is still shown.
        val alarm = alarmScheduler.loadAlarms().find { it.id == alarmId }

        // An alarm without any repeat days is switched off once it has fired.
        alarm?.let {
            if (it.listOfDaysEnabled.isEmpty()) {
                it.isEnabled = false
                // Saving the change keeps later loads of the alarm list in step with the disabled
                // state.
                alarmScheduler.updateAlarm(it)
            }
        }

        val timesheets = viewStateHelper.getText(R.string.your_timesheet_reminder)
        // Reading the property resolves the lazy injection here, before the value is handed to
        // showNotification.
        val crashManager = this.crashManager
        val pendingIntent: PendingIntent = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.main_navigation_graph)
            .setDestination(R.id.mainFragment)
            .setArguments(Bundle())
            .createPendingIntent()

        val analyticsTracker = DateUtils.lazyClassInstance(ThemeSettings::class.java)
        val builder = NotificationCompat.Builder(context, "timesheet_reminders_channel")
        builder.setSmallIcon(R.drawable.ic_s_notification)
        // The theme is refreshed on the lazily created ThemeSettings before the jade color is read
        // for the notification accent.
        analyticsTracker.value.refreshTheme()
        // Auto-cancel removes the notification once tapped, and BigTextStyle lets a long alarm
        // name expand past one line.
        builder.setColor(context.getColor(R.color.jade))
            .setContentTitle(timesheets)
            .setContentText(alarmName)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(alarmName))
            .setSilent(false)
            .setAutoCancel(true)
        val notification: Notification = builder.build()
        AppHelpers.showNotification(notification, context, 1, crashManager, null)
    }
}
