/*
 * Describes the navigation to the time-off calendar and carries a TimeOffRequestConfiguration.
 * getArguments writes it together with null timeOffDate and bookingInfo entries. equals, hashCode
 * and toString depend on the configuration alone, because the other two are always null.
 */
package entrypoints;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.BookingInfoModel;
import com.zenvonor.hr.timeoff.TimeOffDate;
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration;

import java.io.Serializable;

public final class ActionEntryPointsToTimeoffCalendar implements NavDirections {

    public final TimeOffRequestConfiguration timeOffConfiguration;

    public ActionEntryPointsToTimeoffCalendar(TimeOffRequestConfiguration timeOffRequestConfiguration) {
        this.timeOffConfiguration = timeOffRequestConfiguration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionEntryPointsToTimeoffCalendar)) {
            return false;
        }
        ActionEntryPointsToTimeoffCalendar actionEntryPointsToTimeoffCalendar = (ActionEntryPointsToTimeoffCalendar) obj;
        return this.timeOffConfiguration.equals(actionEntryPointsToTimeoffCalendar.timeOffConfiguration);
    }

    @Override // NavDirections
    public int getActionId() {
        return R.id.action_entry_points_to_timeoff_calendar;
    }

    @Override // NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Both null arguments are written under whichever of Parcelable or Serializable their type
        // implements, Parcelable first. Unlike the configuration, a type implementing neither is
        // skipped without an exception, which leaves that key out of the bundle.
        if (Parcelable.class.isAssignableFrom(TimeOffDate.class)) {
            bundle.putParcelable("timeOffDate", null);
        } else if (Serializable.class.isAssignableFrom(TimeOffDate.class)) {
            bundle.putSerializable("timeOffDate", null);
        }
        if (Parcelable.class.isAssignableFrom(BookingInfoModel.class)) {
            bundle.putParcelable("bookingInfo", null);
        } else if (Serializable.class.isAssignableFrom(BookingInfoModel.class)) {
            bundle.putSerializable("bookingInfo", null);
        }
        // The configuration is required: if its type is neither Parcelable nor Serializable, every
        // call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TimeOffRequestConfiguration.class)) {
            Object obj = this.timeOffConfiguration;
            bundle.putParcelable("timeOffConfiguration", (Parcelable) obj);
        } else if (Serializable.class.isAssignableFrom(TimeOffRequestConfiguration.class)) {
            TimeOffRequestConfiguration timeOffRequestConfiguration = this.timeOffConfiguration;
            bundle.putSerializable("timeOffConfiguration", (Serializable) (Object) timeOffRequestConfiguration);
        } else {
            throw new UnsupportedOperationException(TimeOffRequestConfiguration.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public int hashCode() {
        // 961 is 31 * 31, the result of folding in two further null fields that hash to 0. A
        // configuration hash of 2 gives 1922, and a null configuration throws
        // NullPointerException.
        return this.timeOffConfiguration.hashCode() * 961;
    }

    public String toString() {
        return "ActionEntryPointsToTimeoffCalendar(timeOffConfiguration=" + this.timeOffConfiguration
                + ", timeOffDate=null, bookingInfo=null)";
    }
}
