/*
 * Holds the one required statusId navigation argument for the goal status update done screen and
 * reads it back from a Bundle. fromBundle rejects a bundle without the key. Equality, hash code
 * and string form depend on statusId alone.
 */
package goals.args;

import android.os.Bundle;


import androidx.navigation.NavArgs;

// Navigation arguments of the goal status update done screen
public final class GoalStatusUpdateDoneFragmentArgs implements NavArgs {
    public final int statusId;

    public GoalStatusUpdateDoneFragmentArgs(int statusId) {
        this.statusId = statusId;
    }

    public static final GoalStatusUpdateDoneFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so that the bundle unparcels its contents with this
        // class's loader before the key is checked.
        bundle.setClassLoader(GoalStatusUpdateDoneFragmentArgs.class.getClassLoader());
        // The explicit check is needed because getInt returns 0 for an absent key, which could not
        // be told apart from a real status id of 0.
        if (!bundle.containsKey("statusId")) {
            throw new IllegalArgumentException("Required argument \"statusId\" is missing and does not have an android:defaultValue");
        }
        int statusId = bundle.getInt("statusId");
        return new GoalStatusUpdateDoneFragmentArgs(statusId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoalStatusUpdateDoneFragmentArgs)) {
            return false;
        } else {
            GoalStatusUpdateDoneFragmentArgs args = (GoalStatusUpdateDoneFragmentArgs) other;
            return this.statusId == args.statusId;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.statusId);
    }

    @Override
    public final String toString() {
        return "GoalStatusUpdateDoneFragmentArgs(statusId=" + this.statusId + ")";
    }
}
