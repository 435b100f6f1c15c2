package notifications

import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage

/**
 * How one kind of push becomes a system notification (written from its subclass,
 * app.notification.routing.PushNotificationRoute, and NotificationsMessagingService): the channel
 * it is posted on, the screen a tap opens (a destination of main_navigation_graph) with its
 * arguments, the notification's id and its tag.
 */
abstract class PushNotificationHandler {

    /** The notification channel (NotificationChannels creates them at start). */
    abstract val channelId: String

    /** The destination a tap on the notification opens. */
    abstract val fragmentId: Int

    /** The destination's arguments, from the push's data. */
    abstract fun buildExtras(context: Context?, message: RemoteMessage): Bundle

    /** The notification's tag: the push's kind. */
    open fun getTypeLabel(message: RemoteMessage): String? = message.data["kind"]

    /** The id of the item the push is about ("id" in its data), "-1" without one. */
    open fun getItemId(message: RemoteMessage): String? = message.data["id"] ?: "-1"
}
