/*
 * Navigation action from the goals team members screen to an employee profile, carrying the
 * employee id and a view permission that is always false.
 */
package app.goals3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;

public final class ActionGoalsTeamMembersToEmployeeProfile implements NavDirections {
    public final String employeeId;

    public ActionGoalsTeamMembersToEmployeeProfile(String employeeId) {
        this.employeeId = employeeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionGoalsTeamMembersToEmployeeProfile) && this.employeeId.equals(((ActionGoalsTeamMembersToEmployeeProfile) obj).employeeId);
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_goalsTeamMembersFragment_to_employeeProfileFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changes to one returned bundle do not reach the
        // next.
        Bundle bundle = new Bundle();
        bundle.putString("employeeId", this.employeeId);
        bundle.putBoolean("viewPermission", false);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so the hash is the id's hash times 31 plus 1237, and
        // only employeeId makes it vary.
        return Boolean.hashCode(false) + (this.employeeId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ActionGoalsTeamMembersFragmentToEmployeeProfileFragment(employeeId=" + this.employeeId + ", viewPermission=false)";
    }
}
