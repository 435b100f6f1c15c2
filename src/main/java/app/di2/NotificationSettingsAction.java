/*
 * Describes a navigation to the global notification-settings destination carrying one flag,
 * closeOnAction, put into the argument Bundle under the key "closeOnAction"; equality, hash and
 * text all follow that single flag.
 */
package app.di2;

import android.os.Bundle;

import com.zenvonor.hr.R;

import androidx.navigation.NavDirections;

public final class NotificationSettingsAction implements NavDirections {

    public final boolean closeOnAction;

    public NotificationSettingsAction(boolean closeOnAction) {
        this.closeOnAction = closeOnAction;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_notificationSettingFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changing a returned Bundle does not affect later
        // calls.
        final Bundle result = new Bundle();
        result.putBoolean("closeOnAction",
            this.closeOnAction);
        return result;
    }

    @Override
    public boolean equals(
            Object other
    ) {
        if (this == other) {
            return true;
        } else if (
            other instanceof NotificationSettingsAction == false
        ) {
            return false;
        }
        return this.closeOnAction
              ==
                ((NotificationSettingsAction) other)
                    .closeOnAction;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.closeOnAction);
    }

    @Override
    public String toString() {
        return "ActionGlobalNotificationSettingFragment(closeOnAction="
                + this.closeOnAction + ")";
    }
}
