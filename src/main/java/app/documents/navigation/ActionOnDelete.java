/*
 * Describes a navigation action that carries a category id and an employee id to the destination
 * reached through R.id.action_on_delete. The navigation library reads getActionId and getArguments
 * when the action is passed to navigate. equals, hashCode and toString treat two actions with the
 * same two ids as the same action.
 */
package app.documents.navigation;

import android.os.Bundle;

import com.zenvonor.hr.R;

import androidx.navigation.NavDirections;

public final class ActionOnDelete implements NavDirections {
    public final String categoryId;
    public final String employeeId;

    public ActionOnDelete(String categoryId, String employeeId) {
        this.categoryId = categoryId;
        this.employeeId = employeeId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ActionOnDelete) {
                ActionOnDelete other = (ActionOnDelete) object;
                if (categoryId.equals(other.categoryId) && employeeId.equals(other.employeeId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_on_delete;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a fresh Bundle. The employeeName key is always present and set to an
        // empty string, whatever the two fields hold.
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        bundle.putString("employeeId", employeeId);
        bundle.putString("employeeName", "");
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the categoryId hash plus the employeeId hash, using the same two
        // fields that equals compares.
        return categoryId.hashCode() * 31 + employeeId.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionOnDelete(categoryId=" + categoryId + ", employeeId=" + employeeId + ", employeeName=)";
    }
}
