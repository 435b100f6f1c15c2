/*
 * Holds the notification screen's single navigation argument, closeOnAction, and rebuilds it from
 * a Bundle in fromBundle. Equality, hashing and toString all depend on that one flag.
 */
package notification;

import android.os.Bundle;


import androidx.navigation.NavArgs;

public final class NotificationFragmentArgs implements NavArgs {
    public final boolean closeOnAction;

    public NotificationFragmentArgs(final boolean closeOnAction) {
        this.closeOnAction = closeOnAction;
    }

    /**
     * A null bundle throws NullPointerException at setClassLoader.
     */
    public static final NotificationFragmentArgs fromBundle(final Bundle bundle) {
        // A bundle without the "closeOnAction" key gives the default false instead of failing.
        boolean closeOnAction = false;
        bundle.setClassLoader(NotificationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("closeOnAction")) {
            closeOnAction = bundle.getBoolean("closeOnAction");
        }
        return new NotificationFragmentArgs(closeOnAction);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationFragmentArgs)) return false;
        final NotificationFragmentArgs other = (NotificationFragmentArgs) o;
        return closeOnAction == other.closeOnAction;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(closeOnAction);
    }

    @Override
    public final String toString() {
        return "NotificationFragmentArgs(" + "closeOnAction=" + closeOnAction + ")";
    }
}
