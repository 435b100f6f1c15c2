/*
 * Rebuilds the submit-total-overtime fragment's navigation arguments from a Bundle and requires a
 * non-null Overtime under the key "overtime". The view model takes these arguments and seeds its
 * overtime flow from them.
 */
package app.timesheet.ui

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.timesheets.model.Overtime
import java.io.Serializable
import androidx.navigation.NavArgs

data class TimesheetsSubmitTotalOvertimeFragmentArgs(
    @JvmField val overtime: Overtime
):NavArgs
{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimesheetsSubmitTotalOvertimeFragmentArgs {
            // The class loader is set before the key lookup so the stored Overtime can be read
            // back with this app's classes; a missing key throws IllegalArgumentException.
            if (!bundle.apply { classLoader = TimesheetsSubmitTotalOvertimeFragmentArgs::class.java.classLoader }.containsKey(
                    "overtime"
                )
            ) {
                throw IllegalArgumentException("Required argument \"overtime\" is missing and does not have an android:defaultValue")
            }
            // This check runs on every call and throws UnsupportedOperationException if Overtime
            // is neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(Overtime::class.java) &&
                !Serializable::class.java.isAssignableFrom(Overtime::class.java)
            ) {
                throw UnsupportedOperationException(
                    Overtime::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null is rejected, so the args never carry a null
            // overtime.
            val overtime =
                bundle["overtime"] as Overtime?
                    ?: throw IllegalArgumentException("Argument \"overtime\" is marked as non-null but was passed a null value.")
            return TimesheetsSubmitTotalOvertimeFragmentArgs(overtime)
        }
    }
}
