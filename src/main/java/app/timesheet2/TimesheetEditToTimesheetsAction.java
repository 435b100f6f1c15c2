/*
 * Navigation directions from the timesheet edit screen back to the timesheets screen; they carry
 * no state, so all instances are equal and hash to 0.
 */
package app.timesheet2;

import android.os.Bundle;

import com.zenvonor.hr.R;

import androidx.navigation.NavDirections;

public final class TimesheetEditToTimesheetsAction implements NavDirections {

    @Override
    public final int getActionId() {
        return R.id.action_timesheetEditFragment_to_timesheetsFragment;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // The dateRange key is always present in the bundle but holds null.
        bundle.putString("dateRange", null);
        return bundle;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ActionTimesheetEditFragmentToTimesheetsFragment(dateRange=null)";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TimesheetEditToTimesheetsAction;
    }
}
