/*
 * Rebuilds the submit screen's navigation arguments from a Bundle and requires a non-null
 * workdayModel entry.
 */
package timesheets.submit.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.timesheets.model.WorkdayModel
import java.io.Serializable

data class TimesheetsSubmitFragmentArgs(
    val workdayModel: WorkdayModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimesheetsSubmitFragmentArgs {
            // The class loader is set before reading so that the bundle can unpack the custom
            // WorkdayModel type.
            bundle.setClassLoader(TimesheetsSubmitFragmentArgs::class.java.classLoader)
            // Three conditions each throw, checked in this order: a missing key, a model type that
            // is neither Parcelable nor Serializable, and a stored null.
            if (!bundle.containsKey("workdayModel")) {
                throw IllegalArgumentException("Required argument \"workdayModel\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(WorkdayModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(WorkdayModel::class.java)
            )
                throw UnsupportedOperationException(
                    "${WorkdayModel::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            // bundle.get returns the raw stored value, which is then cast to WorkdayModel.
            return TimesheetsSubmitFragmentArgs(
                workdayModel = bundle.get("workdayModel") as WorkdayModel? ?: throw IllegalArgumentException(
                    "Argument \"workdayModel\" is marked as non-null but was passed a null value."
                )
            )
        }
    }
}
