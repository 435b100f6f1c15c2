/*
 * Navigates to the dashboard, always passing consent=false, and holds no state of its own. Because
 * no field varies, any two instances are equal. hashCode returns one constant derived from the
 * false flag, which keeps the equals and hashCode contract.
 */
package app.documents.upload;

import android.os.Bundle;

import com.zenvonor.hr.R;

import androidx.navigation.NavDirections;

public final class ActionToDashboard implements NavDirections {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionToDashboard.class != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_dashboard;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("consent", false);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ActionToDashboard(consent=false)";
    }
}
