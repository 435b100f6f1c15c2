/*
 * Rebuilds the summary fragment's navigation arguments from a Bundle and accepts only a present,
 * non-null "model" entry; every other case throws instead of returning a partial object.
 */
package mivitor.summary.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.model.SingleMiviTorDataModel
import java.io.Serializable

data class MiviTorSummaryFragmentArgs(
    val model: SingleMiviTorDataModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MiviTorSummaryFragmentArgs {
            // The class loader is set before any read so that the bundle can recreate the model
            // class when it reads the entry.
            bundle.classLoader = MiviTorSummaryFragmentArgs::class.java.classLoader
            val __model : SingleMiviTorDataModel?
            if (bundle.containsKey("model")) {
                // The check is on the declared model class, not on the stored value, so it gives
                // the same answer on every call.
                if (Parcelable::class.java.isAssignableFrom(SingleMiviTorDataModel::class.java) || Serializable::class.java.isAssignableFrom(SingleMiviTorDataModel::class.java)) {
                    __model = bundle.get("model") as SingleMiviTorDataModel?
                } else {
                    throw UnsupportedOperationException(SingleMiviTorDataModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected in the same way as a missing
                // key, only with a different message.
                if(__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return MiviTorSummaryFragmentArgs(__model)
        }
    }
}
