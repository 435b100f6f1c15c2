/*
 * Directions from the privacy screen to the notification screen. Their single argument,
 * closeOnAction, is always true, so, as with the main-screen directions, every instance equals
 * every other.
 */
package app.privacy;

import android.os.Bundle;

import com.zenvonor.hr.R;

import androidx.navigation.NavDirections;

public final class ActionPrivacyFragmentToNotificationFragment implements NavDirections {
    public final int getActionId() {
        return R.id.action_privacyFragment_to_notificationFragment;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("closeOnAction", true);
        return bundle;
    }

    public final boolean equals(Object obj) {
        return this != obj && !(obj instanceof ActionPrivacyFragmentToNotificationFragment) ? false : true;
    }

    public final int hashCode() {
        // Hashes the constant argument, so all instances share one hash code, as equals requires.
        return Boolean.hashCode(true);
    }

    public final String toString() {
        return "ActionPrivacyFragmentToNotificationFragment(closeOnAction=true)";
    }
}
