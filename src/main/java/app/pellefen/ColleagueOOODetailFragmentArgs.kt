/*
 * Rebuilds the colleague time-off detail arguments from a Bundle. fromBundle points the bundle at
 * this class's class loader, requires the "timeOffItem" key, reads the stored value as the model
 * type and rejects null. A missing key, a model type that is neither Parcelable nor Serializable,
 * or a null value each throws rather than yielding an object.
 */
package app.pellefen

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import java.io.Serializable
import androidx.navigation.NavArgs

data class ColleagueOOODetailFragmentArgs(val timeOffItem: EmployeePelleFenLeaveColleagueTimeOffsItemModel) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ColleagueOOODetailFragmentArgs {
            // Set before reading so that a parcelled model can be unpacked with classes this
            // module can load.
            bundle.classLoader = ColleagueOOODetailFragmentArgs::class.java.classLoader
            val __timeOffItem: EmployeePelleFenLeaveColleagueTimeOffsItemModel?
            require(bundle.containsKey("timeOffItem")) { "Required argument \"timeOffItem\" is missing and does not have an android:defaultValue" }
            // The test is on the model class, not on the stored value, so every call takes the
            // same branch.
            if (Parcelable::class.java.isAssignableFrom(EmployeePelleFenLeaveColleagueTimeOffsItemModel::class.java) ||
                Serializable::class.java.isAssignableFrom(EmployeePelleFenLeaveColleagueTimeOffsItemModel::class.java)) {
                __timeOffItem =
                    bundle.get("timeOffItem") as EmployeePelleFenLeaveColleagueTimeOffsItemModel?
            } else {
                throw UnsupportedOperationException(EmployeePelleFenLeaveColleagueTimeOffsItemModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key can be present yet hold null, and that case fails here with
            // IllegalArgumentException.
            requireNotNull(__timeOffItem) { "Argument \"timeOffItem\" is marked as non-null but was passed a null value." }
            return ColleagueOOODetailFragmentArgs(__timeOffItem)
        }
    }
}
