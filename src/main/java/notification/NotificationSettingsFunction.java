/*
 * Handles an Event from the notification screen as a one-argument Kotlin function and does not
 * read the event's content. Mode 0 opens the system notification settings for this app's package.
 * Any other mode stores whether notifications are enabled under the saved-state key "NOTIFICATION"
 * and then navigates up.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.zenvonor.hr.privacy.notification.NotificationFragment;

import app.utils.ComposeUtils;



import events.Event;

import kotlin.jvm.functions.Function1;

public final class NotificationSettingsFunction implements Function1 {
    public final int mode;
    public final NotificationFragment fragment;

    public NotificationSettingsFunction(final NotificationFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object value) {
        final int i = mode;
        final Event event = (Event) value;
        switch (i) {
            default:
                final NotificationFragment fragment = this.fragment;
                final Context context = fragment.requireContext();
                // areNotificationsEnabled reads the system setting at the time of the call, so the
                // stored value includes changes made in settings.
                final NotificationManagerCompat notifications = NotificationManagerCompat.from(context);
                ComposeUtils.setSavedStateValue(fragment, "NOTIFICATION", notifications.areNotificationsEnabled());
                ComposeUtils.navigateUp(fragment);
                return kotlin.Unit.INSTANCE;
            case 0:
                final NotificationFragment fragmentV3 = this.fragment;
                final Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // The APP_NOTIFICATION_SETTINGS screen takes its target app from this package
                // extra, here the package of the fragment's own context.
                intent.putExtra("android.provider.extra.APP_PACKAGE", fragmentV3.requireContext().getPackageName());
                fragmentV3.requireContext().startActivity(intent);
                return kotlin.Unit.INSTANCE;
        }
    }
}
