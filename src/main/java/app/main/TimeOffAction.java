/*
 * Navigation direction from the main fragment to the time-off action screen, carrying a time-off
 * id, a title and an employee id. The origin is fixed to TimeOffSummaryOrigin.TASK and showAlert
 * is fixed to false. Equality compares only the three strings. The hash, the text and the
 * arguments also include the fixed origin and flag, which are the same for every instance, so
 * equal objects still hash alike.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import app.animation.HashCombiner;
import androidx.navigation.NavDirections;
import com.zenvonor.hr.R;
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin;

import java.io.Serializable;

public final class TimeOffAction implements NavDirections {
    public final String timeOffId;
    public final String title;
    public final String employeeId;

    public TimeOffAction(String timeOffId, String title, String employeeId) {
        this.timeOffId = timeOffId;
        this.title = title;
        this.employeeId = employeeId;
    }

    @Override
    public final int getActionId() {
        return R.id.action_mainFragment_to_timeOffActionFragment;
    }

    public final int hashCode() {
        // The hash is built inside out: timeOffId hash × 31, combined with the title and then the
        // employeeId through HashCombiner.hashString with 31. TASK's hash is added, the total is
        // multiplied by 31, and Boolean.hashCode(false), which is 1237, is added.
        return Boolean.hashCode(false) + ((TimeOffSummaryOrigin.TASK.hashCode() + HashCombiner.hashString(HashCombiner.hashString(this.timeOffId.hashCode() * 31, 31, this.title), 31, this.employeeId)) * 31);
    }

    public final String toString() {
        TimeOffSummaryOrigin timeOffSummaryOrigin = TimeOffSummaryOrigin.TASK;
        StringBuilder sb = new StringBuilder("ActionMainFragmentToTimeOffActionFragment(timeOffId=");
        sb.append(this.timeOffId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", employeeId=");
        sb.append(this.employeeId);
        sb.append(", origin=");
        sb.append(timeOffSummaryOrigin);
        sb.append(", showAlert=false)");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOffAction)) {
            return false;
        }
        TimeOffAction timeOffAction = (TimeOffAction) obj;
        // A null string on this object throws NullPointerException. All three strings must be
        // equal, or the method returns false.
        if (!this.timeOffId.equals(timeOffAction.timeOffId) || !this.title.equals(timeOffAction.title) || !this.employeeId.equals(timeOffAction.employeeId)) {
            return false;
        }
        // The origin is the same constant for every instance, so it cannot tell two actions apart
        // and needs no comparison.
        TimeOffSummaryOrigin timeOffSummaryOrigin = TimeOffSummaryOrigin.TASK;
        return true;
    }

    @Override
    public final Bundle getArguments() {
        TimeOffSummaryOrigin timeOffSummaryOrigin = TimeOffSummaryOrigin.TASK;
        Bundle bundle = new Bundle();
        bundle.putString("timeOffId", this.timeOffId);
        bundle.putString("title", this.title);
        bundle.putString("employeeId", this.employeeId);
        // showAlert is always false.
        bundle.putBoolean("showAlert", false);
        // The origin goes in as Parcelable or Serializable, depending on what TimeOffSummaryOrigin
        // implements. If it is neither, UnsupportedOperationException is thrown after the other
        // four keys have already been put into the discarded bundle.
        if (Parcelable.class.isAssignableFrom(TimeOffSummaryOrigin.class)) {
            bundle.putParcelable("origin", Parcelable.class.cast(timeOffSummaryOrigin));
        } else if (Serializable.class.isAssignableFrom(TimeOffSummaryOrigin.class)) {
            bundle.putSerializable("origin", Serializable.class.cast(timeOffSummaryOrigin));
        } else {
            throw new UnsupportedOperationException(TimeOffSummaryOrigin.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }
}
