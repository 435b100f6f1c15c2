/*
 * Rebuilds the summary screen's navigation arguments from a Bundle, reading keys in the order
 * timeOffId, title, employeeId, showAlert, origin, so the first missing or null key is the one
 * reported. Four keys are required and must be non-null, and they throw IllegalArgumentException
 * otherwise; showAlert alone is optional.
 */
package app.timeoff.ui2

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin
import java.io.Serializable
import androidx.navigation.NavArgs

data class TimeOffSummaryFragmentArgs(
  val timeOffId: String,
  val title: String,
  val employeeId: String,
  val origin: TimeOffSummaryOrigin,
  val showAlert: Boolean
) : NavArgs {

  @SuppressWarnings("unchecked")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TimeOffSummaryFragmentArgs {
      val __timeOffId : String
      // Only timeOffId sets the class loader first. The other keys use containsKey.
      if (bundle.apply { classLoader = TimeOffSummaryFragmentArgs::class.java.classLoader }.containsKey("timeOffId")) {
        __timeOffId = bundle.getString("timeOffId") ?: throw IllegalArgumentException("Argument \"timeOffId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"timeOffId\" is missing and does not have an android:defaultValue")
      }
      val __title : String
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __employeeId : String
      if (bundle.containsKey("employeeId")) {
        __employeeId = bundle.getString("employeeId") ?: throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      // A missing showAlert defaults to true, so a bundle that holds only the four required keys
      // yields showAlert = true.
      val __showAlert : Boolean
      if ((bundle.containsKey("showAlert"))) {
        __showAlert = bundle.getBoolean("showAlert")
      } else {
        __showAlert = true
      }
      val __origin : TimeOffSummaryOrigin
      if (bundle.containsKey("origin")) {
        // This check runs at run time. If the origin type were neither Parcelable nor
        // Serializable, a present origin key would throw UnsupportedOperationException instead of
        // being read.
        if (Parcelable::class.java.isAssignableFrom(TimeOffSummaryOrigin::class.java) ||
          Serializable::class.java.isAssignableFrom(TimeOffSummaryOrigin::class.java)) {
          // A stored value of another type throws ClassCastException from the cast rather than the
          // null-value message.
          __origin = bundle.get("origin") as TimeOffSummaryOrigin? ?: throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(TimeOffSummaryOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes origin before showAlert, which is the reverse of the order in which
      // they are read.
      return TimeOffSummaryFragmentArgs(__timeOffId, __title, __employeeId, __origin, __showAlert)
    }
  }
}
