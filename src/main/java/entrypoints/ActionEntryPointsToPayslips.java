/*
 * Navigates to the payslips screen, always opening tab 0. The class holds no state, so all
 * instances are equal and share one hash.
 */
package entrypoints;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;

public final class ActionEntryPointsToPayslips implements NavDirections {

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ActionEntryPointsToPayslips;
    }

    @Override // NavDirections
    public int getActionId() {
        return R.id.action_entry_points_to_payslips;
    }

    @Override // NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("startingTab", 0);
        return bundle;
    }

    public int hashCode() {
        // Integer.hashCode(0) is 0, matching the single fixed startingTab argument.
        return Integer.hashCode(0);
    }

    public String toString() {
        return "ActionEntryPointsToPayslips(startingTab=0)";
    }
}
