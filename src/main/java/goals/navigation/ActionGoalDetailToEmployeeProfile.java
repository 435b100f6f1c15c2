/*
 * Describes the navigation from goal details to an employee's profile. It carries the employee id
 * and a viewPermission flag that is always true, and equals compares the id by value.
 */
package goals.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;

public final class ActionGoalDetailToEmployeeProfile implements NavDirections {
    public final String employeeId;

    public ActionGoalDetailToEmployeeProfile(String employeeId) {
        this.employeeId = employeeId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionGoalDetailToEmployeeProfile) && this.employeeId.equals(((ActionGoalDetailToEmployeeProfile) obj).employeeId);
    }

    @Override // NavDirections
    public int getActionId() {
        return R.id.action_goalDetailFragment_to_employeeProfileFragment;
    }

    @Override // NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("employeeId", this.employeeId);
        // viewPermission is written as true on every call.
        bundle.putBoolean("viewPermission", true);
        return bundle;
    }

    public int hashCode() {
        // Boolean.hashCode(true) is 1231, so an employeeId whose hash is 65 gives 65 * 31 + 1231 =
        // 3246. A null id throws NullPointerException.
        return Boolean.hashCode(true) + (this.employeeId.hashCode() * 31);
    }

    public String toString() {
        return "ActionGoalDetailFragmentToEmployeeProfileFragment(employeeId=" + this.employeeId
                + ", viewPermission=true)";
    }
}
