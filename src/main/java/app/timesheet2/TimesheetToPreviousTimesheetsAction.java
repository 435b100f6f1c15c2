/*
 * Navigation directions from the timesheet edit screen to the previous timesheets screen; with no
 * fields, any two instances are equal and hashCode is a constant 0.
 */
package app.timesheet2;

import android.os.Bundle;

import com.zenvonor.hr.R;

import androidx.navigation.NavDirections;

public final class TimesheetToPreviousTimesheetsAction implements NavDirections {

    @Override
    public int getActionId() {
        return R.id.action_timesheetEditFragment_to_previousTimesheetsFragment;
    }

    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // Always puts dateRange with a null value, so the key exists although no range is passed.
        bundle.putString("dateRange", null);
        return bundle;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ActionTimesheetEditFragmentToPreviousTimesheetsFragment(dateRange=null)";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TimesheetToPreviousTimesheetsAction;
    }

}
