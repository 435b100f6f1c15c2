/*
 * Navigation action that carries one int, statusId, from the goal status update screen to the done
 * screen. Equality, hashing and the argument bundle all depend on that single value.
 */
package app.functions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;

public final class ActionGoalUpdateStatusToDone implements NavDirections {
    public final int statusId;

    public ActionGoalUpdateStatusToDone(int statusId) {
        this.statusId = statusId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGoalUpdateStatusToDone)) {
            return false;
        }
        return this.statusId == ((ActionGoalUpdateStatusToDone) obj).statusId;
    }

    @Override
    public final int getActionId() {
        return R.id.action_goalUpdateStatusFragment_to_goalUpdateDoneFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination reads the value back under the key "statusId". Each call builds a new
        // bundle, so a caller can change it without affecting this object.
        bundle.putInt("statusId", this.statusId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.statusId);
    }

    @Override
    public final String toString() {
        return "ActionGoalUpdateStatusFragmentToGoalUpdateDoneFragment(statusId=" + this.statusId + ")";
    }
}
