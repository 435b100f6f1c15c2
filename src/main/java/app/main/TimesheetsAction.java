/*
 * Navigation direction from the main fragment to the timesheets screen that always passes a null
 * dateRange. It has no fields, so all instances are equal and all hash to 0.
 */
package app.main;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.zenvonor.hr.R;

public final class TimesheetsAction implements NavDirections {

    @Override
    public final int getActionId() {
        return R.id.action_mainFragment_to_timesheetsFragment;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // The key is present with a null value rather than left out, so containsKey on the bundle
        // returns true.
        bundle.putString("dateRange", null);
        return bundle;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "ActionMainFragmentToTimesheetsFragment(dateRange=null)";
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TimesheetsAction);
    }
}
