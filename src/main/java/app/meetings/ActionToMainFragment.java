/*
 * Describes the navigation from meetings creation step two back to the main screen, with consent
 * fixed at false. It holds no state, so all instances are equal, share one hash and produce the
 * same arguments bundle.
 */
package app.meetings;

import android.os.Bundle;

import com.zenvonor.hr.R;

import androidx.navigation.NavDirections;

public final class ActionToMainFragment implements NavDirections {

    @Override
    public final int getActionId() {
        return R.id.action_meetingsCreationStepTwoFragment_to_mainFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return z;
        }
        if (!(obj instanceof ActionToMainFragment)) {
            return false;
        }
        return z;
    }

    @Override
    public final String toString() {
        return "ActionMeetingsCreationStepTwoFragmentToMainFragment(consent=false)";
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("consent", false);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Hash of the constant false, consistent with equals treating any two instances as equal.
        return Boolean.hashCode(false);
    }
}
