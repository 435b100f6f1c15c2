/*
 * Holds the screen's single navigation argument and rebuilds it from a Bundle, requiring a
 * non-null dayModel.
 */
package app.timesheet2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.timesheets.model.DayModel
import java.io.Serializable

data class TimesheetEditFragmentArgs(
    val dayModel: DayModel
) : NavArgs {

    companion object {
        /**
         * @return this fragment's arguments as a type-safe args class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimesheetEditFragmentArgs {
            // The class loader is set before reading so that a parceled DayModel can be
            // unmarshalled with this app's classes.
            bundle.classLoader = TimesheetEditFragmentArgs::class.java.classLoader
            val __dayModel: DayModel?
            if (bundle.containsKey("dayModel")) {
                // If DayModel is neither Parcelable nor Serializable, reading fails with
                // UnsupportedOperationException before the bundle is touched.
                if (Parcelable::class.java.isAssignableFrom(DayModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(DayModel::class.java)
                ) __dayModel = bundle.get("dayModel") as DayModel? else throw UnsupportedOperationException(
                    DayModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                // A key that is present but holds null is rejected just like a missing key, with
                // IllegalArgumentException.
                if (__dayModel == null) {
                    throw IllegalArgumentException("Argument \"dayModel\" is marked as non-null but was passed a null value.")
                }
            } else throw IllegalArgumentException("Required argument \"dayModel\" is missing and does not have an android:defaultValue")
            return TimesheetEditFragmentArgs(__dayModel)
        }
    }
}
