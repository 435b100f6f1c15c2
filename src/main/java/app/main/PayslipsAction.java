/*
 * Navigation direction from the main fragment to the payslips screen that always opens tab 0. It
 * has no fields, so all instances are equal and all hash to 0.
 */
package app.main;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.zenvonor.hr.R;

public final class PayslipsAction implements NavDirections {

    @Override
    public final int getActionId() {
        return R.id.action_mainFragment_to_payslipsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // startingTab is fixed at 0 for every instance.
        bundle.putInt("startingTab", 0);
        return bundle;
    }

    public final int hashCode() {
        // Integer.hashCode(0) is 0, so the hash is 0, which is consistent with any two instances
        // being equal.
        return 0 + Integer.hashCode(0);
    }

    public final String toString() {
        return "ActionMainFragmentToPayslipsFragment(startingTab=0)";
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PayslipsAction);
    }
}
