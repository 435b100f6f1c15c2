/*
 * Turns an incoming push message into a system notification that opens the app when tapped.
 * onMessageReceived reads kind and sub_type from the message data, resolves them to a type and
 * maps that type's ordinal to a PushNotificationRoute, or to none. With a route, the route
 * supplies the navigation destination, the arguments, the channel and the item id. A
 * NavDeepLinkBuilder wraps the destination and arguments into a PendingIntent, and
 * NotificationCompat builds the notification that showNotification posts. A message whose type
 * maps to no route is dropped without any notification.
 */
package com.zenvonor.hr.notifications

import com.zenvonor.hr.ui.theme.ThemeSettings
import android.content.Intent
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.RemoteMessage
import com.pusher.pushnotifications.fcm.MessagingService
import com.zenvonor.hr.R
import app.callbacks.ResultCallback
import androidx.core.app.NotificationCompat
import app.helpers.AppHelpers.Companion.showNotification
import app.notifications.NotificationRouting.resolveType
import app.notification.routing.PushNotificationRoute
import com.zenvonor.hr.main.MainActivity
import org.koin.java.KoinJavaComponent

/**
 * Extends the Pusher FCM MessagingService, so push messages reach this class through that
 * library's onMessageReceived override.
 */
class NotificationsMessagingService : MessagingService() {

    /**
     * Resolved from Koin on first use rather than at construction, and the synchronized lazy makes
     * concurrent first reads share one lookup.
     */
    private val crashManager: ResultCallback by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinJavaComponent.inject<ResultCallback>(ResultCallback::class.java).value
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val kindString = (remoteMessage.data["kind"] ?: "")
        val subTypeString = (remoteMessage.data["sub_type"] ?: "")
        // Silence depends only on whether the sound key exists: any value keeps the notification
        // audible, while a message without the key is posted silent.
        val isSilenced = remoteMessage.data["sound"] == null

        remoteMessage.data.toString()

        // Types without a route show no notification
        val route: PushNotificationRoute? = resolveType(kindString, subTypeString).let { type ->
            when (type.ordinal) {
                // Branches go by the enum's ordinal, so they follow the declaration order of the
                // resolved type, and inserting or reordering constants there shifts every route
                // below. Ordinals 8, 9 and 15 all map to route 15, and ordinals 18 and 19 both map
                // to route 16.
                0 -> PushNotificationRoute(4)
                1 -> PushNotificationRoute(3)
                2 -> PushNotificationRoute(2)
                3 -> PushNotificationRoute(5)
                4 -> PushNotificationRoute(6)
                5 -> PushNotificationRoute(7)
                6 -> PushNotificationRoute(8)
                7 -> PushNotificationRoute(9)
                8 -> PushNotificationRoute(15)
                9 -> PushNotificationRoute(15)
                10, 16 -> null
                11 -> PushNotificationRoute(11)
                12 -> PushNotificationRoute(10)
                13 -> PushNotificationRoute(12)
                14 -> PushNotificationRoute(13)
                15 -> PushNotificationRoute(15)
                17 -> PushNotificationRoute(14)
                18 -> PushNotificationRoute(16)
                19 -> PushNotificationRoute(16)
                20 -> PushNotificationRoute(17)
                21 -> PushNotificationRoute(18)
                22 -> PushNotificationRoute(1)
                23 -> PushNotificationRoute(0)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Everything below needs a route, so a message that resolves to no route ends here with
        // nothing posted.
        if (route != null) {
            val appContext = applicationContext
            val crashManager = this.crashManager
            itemNumber(route.getItemId(remoteMessage))

            // Tapping the notification opens MainActivity at route.fragmentId inside
            // main_navigation_graph, with the route's extras as the arguments. createPendingIntent
            // throws if that destination is not part of the graph set here.
            val deepLinkBuilder = NavDeepLinkBuilder(appContext)
            deepLinkBuilder.setGraph(R.navigation.main_navigation_graph)
            deepLinkBuilder.setComponentName(MainActivity::class.java)
            deepLinkBuilder.setDestination(route.fragmentId)
            val extras = route.buildExtras(appContext, remoteMessage)
            deepLinkBuilder.setArguments(extras)
            val pendingIntent = deepLinkBuilder.createPendingIntent()

            // The notification is posted on the channel the route names, so that channel's
            // settings apply to it.
            val channelId = route.channelId
            val analyticsTracker = KoinJavaComponent.inject<ThemeSettings>(ThemeSettings::class.java)
            val builder = NotificationCompat.Builder(appContext, channelId)
            builder.setSmallIcon(R.drawable.ic_s_notification)
            analyticsTracker.value.refreshTheme()
            builder.setColor(appContext.getColor(R.color.jade))
            // A missing title or body key yields empty text rather than a failure.
            builder.setContentTitle(remoteMessage.data["title"] ?: "")
            builder.setContentText(remoteMessage.data["body"] ?: "")
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setContentIntent(pendingIntent)
            // The body is set both as content text and as BigTextStyle text, so the expanded
            // notification shows all of it instead of one truncated line.
            val textStyle = NotificationCompat.BigTextStyle()
            textStyle.bigText(remoteMessage.data["body"] ?: "")
            builder.setStyle(textStyle)
            builder.setSilent(isSilenced)
            // Auto-cancel removes the notification from the shade once it is tapped.
            builder.setAutoCancel(true)
            val notification = builder.build()

            // The notification id comes from the route's item id. For example, an item id of "42"
            // gives id 42, while "doc-7", which is not a number, gives "doc-7".hashCode().
            showNotification(
                notification,
                appContext,
                itemNumber(route.getItemId(remoteMessage)),
                crashManager,
                route.getTypeLabel(remoteMessage),
            )
        }
    }

    /** The notification's id: the item's id when it is a number, else a number made from it. */
    private fun itemNumber(itemId: String?): Int = itemId?.toIntOrNull() ?: (itemId ?: "").hashCode()
}
