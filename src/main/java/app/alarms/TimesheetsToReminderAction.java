/*
 * Describes the navigation from the timesheets screen to the reminder screen as a NavDirections
 * with one argument, groupId, which is always null.
 */
package app.alarms;

import android.os.Bundle;

import com.zenvonor.hr.R;

import androidx.navigation.NavDirections;

public final class TimesheetsToReminderAction implements NavDirections {
    @Override
    public final boolean equals(final Object o) {
        // The class holds no state, so every instance equals every other, which matches the
        // constant 0 that hashCode returns.
        return this == o || (o instanceof TimesheetsToReminderAction);
    }

    @Override
    public final int getActionId() {
        return R.id.action_timesheetsFragment_to_timesheetsReminderFragments;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putString("groupId", null);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionTimesheetsFragmentToTimesheetsReminderFragments(groupId=null)";
    }
}
