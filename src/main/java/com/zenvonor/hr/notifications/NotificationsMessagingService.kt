package com.zenvonor.hr.notifications

import analytics.AnalyticsTracker
import android.content.Intent
import androidx.appcompat.widget.a0_2
import com.google.firebase.messaging.RemoteMessage
import com.pusher.pushnotifications.fcm.MessagingService
import com.zenvonor.hr.R
import crash.CrashManager
import n4.p_2
import n4.u
import notifier.postNotification
import app.notifications.NotificationRouting.resolveType
import routes.NotificationRoute
import app.notification.routing.PushNotificationRoute
import s8.b0_2
import s8.j0_2
import app.ui.settings.d_2

/**
 * Turns incoming push messages into system notifications. A message whose type has no route is
 * dropped without any notification or tracking.
 */
class NotificationsMessagingService : MessagingService() {

    /**
     * Resolved once, on first use. The synchronized mode keeps concurrent first calls from running
     * the resolution twice.
     */
    private val crashManager: CrashManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        d_2.v<CrashManager>(CrashManager::class.java).value
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // An absent kind or sub_type becomes an empty string, so resolveType always receives
        // non-null input.
        val kindString = (remoteMessage.data["kind"] ?: "")
        val subTypeString = (remoteMessage.data["sub_type"] ?: "")
        // Only a missing sound key silences the notification. Any value, even an empty one, keeps
        // the sound.
        val isSilenced = remoteMessage.data["sound"] == null

        remoteMessage.data.toString()

        // Types without a route show no notification
        val route: PushNotificationRoute? = resolveType(kindString, subTypeString).let { type ->
            when (type.ordinal) {
                // Branches match on the ordinal, so reordering the type's constants silently
                // changes the routes. Several ordinals share one route, such as 8 and 9.
                0 -> NotificationRoute(4)
                1 -> NotificationRoute(3)
                2 -> NotificationRoute(2)
                3 -> NotificationRoute(5)
                4 -> NotificationRoute(6)
                5 -> NotificationRoute(7)
                6 -> NotificationRoute(8)
                7 -> NotificationRoute(9)
                8 -> NotificationRoute(16)
                9 -> NotificationRoute(16)
                10, 16 -> null
                11 -> NotificationRoute(11)
                12 -> NotificationRoute(10)
                13 -> NotificationRoute(12)
                14 -> NotificationRoute(13)
                15 -> NotificationRoute(15)
                17 -> NotificationRoute(14)
                18 -> NotificationRoute(15)
                19 -> NotificationRoute(15)
                20 -> NotificationRoute(17)
                21 -> NotificationRoute(18)
                22 -> NotificationRoute(1)
                23 -> NotificationRoute(0)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        if (route != null) {
            val appContext = applicationContext
            val crashManager = this.crashManager
            route.getItemId(remoteMessage).toInt()

            val deepLinkBuilder = a0_2(appContext)
            deepLinkBuilder.d = j0_2(appContext, b0_2()).b(R.navigation.main_navigation_graph)
            deepLinkBuilder.y()
            a0_2.u(deepLinkBuilder, route.getFragmentId())
            val extras = route.buildExtras(appContext, remoteMessage)
            // The same extras go on the builder and also into the intent, under the Navigation
            // library's deep-link arguments key.
            deepLinkBuilder.f = extras
            (deepLinkBuilder.c as Intent).putExtra("android-support-nav:controller:deepLinkExtras", extras)
            val pendingIntent = deepLinkBuilder.k()

            val channelId = route.getChannelId()
            val analyticsTracker = d_2.v<AnalyticsTracker>(AnalyticsTracker::class.java)
            val builder = u(appContext, channelId)
            builder.x.icon = R.drawable.ic_s_notification
            analyticsTracker.value.track()
            builder.q = appContext.getColor(R.color.jade)
            // A missing title or body falls back to empty text instead of failing the message.
            builder.e = u.b(remoteMessage.data["title"] ?: "")
            builder.f = u.b(remoteMessage.data["body"] ?: "")
            builder.j = 1
            builder.g = pendingIntent
            val textStyle = p_2(0)
            textStyle.f = u.b(remoteMessage.data["body"] ?: "")
            builder.e(textStyle)
            builder.y = isSilenced
            builder.c(true)
            val notification = builder.a()

            postNotification(
                notification,
                appContext,
                route.getItemId(remoteMessage).toInt(),
                crashManager,
                route.getTypeLabel(remoteMessage),
            )
        }
    }
}
