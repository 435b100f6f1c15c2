/*
 * Builds the navigation from the full list to the time-off action screen out of three strings and
 * adds two fixed arguments. getArguments creates a new Bundle on each call. Because the fixed
 * values never vary, equals compares only the three strings, while hashCode and toString still
 * fold the constants in.
 */
package app.fulllist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenvonor.hr.R;
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin;

import java.io.Serializable;

/**
 * Navigates to the TimeOffActionFragment
 * with the provided arguments.
 */
public final class TimeOffActionNavigation implements NavDirections {
  public final String timeOffId;
  public final String title;
  public final String employeeId;

  public TimeOffActionNavigation(String timeOffId, String title, String employeeId) {
    this.timeOffId = timeOffId;
    this.title = title;
    this.employeeId = employeeId;
  }

  @Override // androidx.navigation.NavDirections
  public int getActionId() {
    return R.id.action_fullListFragment_to_timeOffActionFragment;
  }

  @Override // androidx.navigation.NavDirections
  public Bundle getArguments() {
    // the origin is always TASK and the alert is never shown
    TimeOffSummaryOrigin origin = TimeOffSummaryOrigin.TASK;
    Bundle result = new Bundle();
    result.putString("timeOffId", this.timeOffId);
    result.putString("title", this.title);
    result.putString("employeeId", this.employeeId);
    // Parcelable is checked first, so a type that is both is stored with putParcelable; a type
    // that is neither makes getArguments throw.
    if (Parcelable.class.isAssignableFrom(TimeOffSummaryOrigin.class)) {
      result.putParcelable("origin", (Parcelable) (Object) origin);
    } else if (Serializable.class.isAssignableFrom(TimeOffSummaryOrigin.class)) {
      result.putSerializable("origin", origin);
    } else {
      throw new UnsupportedOperationException(TimeOffSummaryOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    result.putBoolean("showAlert", false);
    return result;
  }

  @Override
  public String toString() {
    return "ActionFullListFragmentToTimeOffActionFragment(timeOffId=" + this.timeOffId + ", title=" + this.title + ", employeeId=" + this.employeeId + ", origin=" + TimeOffSummaryOrigin.TASK + ", showAlert=false)";
  }

  @Override
  public int hashCode() {
    // Each string field is dereferenced, so hashCode and equals require non-null timeOffId, title
    // and employeeId.
    int hash = this.timeOffId.hashCode();
    hash = (hash * 31) + this.title.hashCode();
    hash = (hash * 31) + this.employeeId.hashCode();
    // The constants add the same amount to every instance (Boolean.hashCode(false) is 1237), so
    // actions with equal strings hash equally, in line with equals.
    hash = (hash * 31) + TimeOffSummaryOrigin.TASK.hashCode();
    hash = (hash * 31) + Boolean.hashCode(false);
    return hash;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TimeOffActionNavigation)) return false;
    TimeOffActionNavigation otherAction = (TimeOffActionNavigation) other;
    // origin and showAlert are skipped because they are identical for every instance.
    if (!this.timeOffId.equals(otherAction.timeOffId)) return false;
    if (!this.title.equals(otherAction.title)) return false;
    if (!this.employeeId.equals(otherAction.employeeId)) return false;
    return true;
  }
}
