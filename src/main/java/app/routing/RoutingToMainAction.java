/*
 * Navigation directions from the routing screen to the main screen that always pass a consent flag
 * of false; with no fields, every instance equals every other and all share one hash code.
 */
package app.routing;

import android.os.Bundle;

import com.zenvonor.hr.R;

import androidx.navigation.NavDirections;

public final class RoutingToMainAction implements NavDirections {

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_routingFragment_to_mainFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("consent", false);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutingToMainAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the only argument value, false, so every instance gives 1237, which keeps it
        // consistent with equals.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ActionRoutingFragmentToMainFragment(consent=false)";
    }
}
