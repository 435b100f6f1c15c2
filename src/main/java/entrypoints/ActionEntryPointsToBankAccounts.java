/*
 * Navigates to the bank accounts screen with a fixed argument bundle. The class has no state, so
 * every instance equals every other and hashCode is a constant.
 */
package entrypoints;


import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;

public final class ActionEntryPointsToBankAccounts implements NavDirections {

    public boolean equals(Object obj) {
        return this == obj || obj instanceof ActionEntryPointsToBankAccounts;
    }

    @Override // NavDirections
    public int getActionId() {
        return R.id.action_entry_points_to_bank_accounts;
    }

    @Override // NavDirections
    public Bundle getArguments() {
        // The value stored under employeeId is the literal text employeeId, not an id taken from a
        // field.
        return androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("employeeId", "employeeId"));
    }

    public int hashCode() {
        return 168033385;
    }

    public String toString() {
        return "ActionEntryPointsToBankAccounts(employeeId=employeeId)";
    }
}
