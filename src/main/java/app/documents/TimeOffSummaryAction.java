/*
 * NavDirections for the list-to-summary action, built from a time-off id and an employee id.
 * getArguments packs both ids, an empty title, showAlert=true and origin LIST into a Bundle. The
 * other methods treat title, origin and showAlert as fixed, so two actions are equal exactly when
 * both ids match.
 */
package app.documents;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.R;
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class TimeOffSummaryAction implements NavDirections {
    public final String employeeId;
    public final String timeOffId;

    public TimeOffSummaryAction(String timeOffId, String employeeId) {
        TimeOffSummaryOrigin origin = TimeOffSummaryOrigin.TASK;
        this.timeOffId = timeOffId;
        this.employeeId = employeeId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        TimeOffSummaryOrigin origin = TimeOffSummaryOrigin.LIST;
        Bundle output = new Bundle();
        output.putString("timeOffId", this.timeOffId);
        output.putString("title", "");
        output.putString("employeeId", this.employeeId);
        output.putBoolean("showAlert", true);
        // The choice depends on the class alone, so every call takes the same branch; a type that
        // is neither Parcelable nor Serializable throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TimeOffSummaryOrigin.class)) {
            output.putParcelable("origin", (Parcelable) (Object) origin);
        } else {
            if (!Serializable.class.isAssignableFrom(TimeOffSummaryOrigin.class)) {
                throw new UnsupportedOperationException(TimeOffSummaryOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            output.putSerializable("origin", origin);
        }
        return output;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        // The same action id is returned whatever ids the instance holds.
        return R.id.action_timeOffListFragment_to_timeOffSummaryFragment;
    }

    @Override
    public int hashCode() {
        // 961 is 31*31; the hash combines timeOffId, employeeId, the LIST origin's hash and
        // Boolean.hashCode(true), which is 1231, each step multiplied by 31.
        int result = (this.timeOffId.hashCode() * 961 + this.employeeId.hashCode()) * 31;
        int result2 = (TimeOffSummaryOrigin.LIST.hashCode() + result) * 31;
        return Boolean.hashCode(true) + result2;
    }

    @Override
    public String toString() {
        TimeOffSummaryOrigin originValue = TimeOffSummaryOrigin.LIST;
        // Title, origin and showAlert are printed as the fixed values that getArguments writes.
        return new StringBuilder("ActionTimeOffListFragmentToTimeOffSummaryFragment(timeOffId=").append(this.timeOffId)
                .append(", title=, employeeId=").append(this.employeeId).append(", origin=").append(originValue).append(", showAlert=true)").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeOffSummaryAction)) {
            return false;
        }
        TimeOffSummaryAction that = (TimeOffSummaryAction) other;
        // Only the two ids are compared, which keeps equals consistent with hashCode, whose
        // remaining terms are constants.
        if (this.timeOffId.equals(that.timeOffId) && this.employeeId.equals(that.employeeId)) {
            TimeOffSummaryOrigin origin = TimeOffSummaryOrigin.TASK;
            return true;
        }
        return false;
    }
}
