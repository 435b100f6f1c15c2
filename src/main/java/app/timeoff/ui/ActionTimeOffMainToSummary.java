/*
 * Navigation directions from the main time-off screen to the summary screen. getActionId names the
 * navigation action and getArguments builds the bundle that goes with it. Only the two ids vary
 * between instances. Title, showAlert and origin are fixed, so equals compares just the ids, while
 * hashCode and toString also fold in the fixed values.
 */
package app.timeoff.ui;

import app.animation.HashCombiner;
import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.R;
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin;

import java.io.Serializable;

public final class ActionTimeOffMainToSummary implements NavDirections {
    public final String timeOffId;
    public final String employeeId;

    public ActionTimeOffMainToSummary(String timeOffId, String employeeId) {
        this.timeOffId = timeOffId;
        this.employeeId = employeeId;
    }

    /**
     * Id of the navigation action this object stands for.
     */
    public int getActionId() {
        return R.id.action_timeOffMainFragment_to_summary;
    }

    // The origin argument is always sent as REQUEST_FLOW
    public Bundle getArguments() {
        final TimeOffSummaryOrigin defaultValue = TimeOffSummaryOrigin.REQUEST_FLOW;
        Bundle bundle = new Bundle();
        bundle.putString("timeOffId", timeOffId);
        bundle.putString("title", "");
        bundle.putString("employeeId", employeeId);
        bundle.putBoolean("showAlert", false);
        // The bundle method is picked from the interfaces the origin type implements, with
        // Parcelable tried before Serializable. If the type implements neither, every call throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TimeOffSummaryOrigin.class)) {
            bundle.putParcelable("origin", (Parcelable) (Object) defaultValue);
        } else if (Serializable.class.isAssignableFrom(TimeOffSummaryOrigin.class)) {
            bundle.putSerializable("origin", defaultValue);
        } else {
            throw new UnsupportedOperationException(TimeOffSummaryOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public int hashCode() {
        // Hashes timeOffId, multiplies by 961 and combines the result with employeeId through
        // HashCombiner. It then adds the origin hash, multiplies by 31 and adds the hash of the
        // false showAlert. A null timeOffId throws here.
        return Boolean.hashCode(false) + ((TimeOffSummaryOrigin.REQUEST_FLOW.hashCode() + HashCombiner.hashString(timeOffId.hashCode() * 961, 31, employeeId)) * 31);
    }

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ActionTimeOffMainToSummary)) {
            return false;
        }
        ActionTimeOffMainToSummary o = (ActionTimeOffMainToSummary) that;
        // Both ids are dereferenced, so they must be non-null. The fixed title, origin and
        // showAlert are the same for every instance and are not compared.
        return this.timeOffId.equals(o.timeOffId) && this.employeeId.equals(o.employeeId);
    }

    public String toString() {
        return "ActionTimeOffMainFragmentToSummary(timeOffId=" + timeOffId + ", title=, employeeId=" + employeeId + ", origin=" + TimeOffSummaryOrigin.REQUEST_FLOW + ", showAlert=false)";
    }
}
