/*
 * Rebuilds the details screen arguments from a navigation Bundle. Each absent key gets the same
 * default as the constructor: no model, feedback id "0" and false.
 */
package app.mivitor.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.model.SingleMiviTorDataModel
import java.io.Serializable

data class MiviTorDetailsFragmentArgs(
    val model: SingleMiviTorDataModel? = null,
    val feedbackId: String = "0",
    val comesFromFeedbackHistory: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MiviTorDetailsFragmentArgs {
            val feedbackId: String?
            bundle.setClassLoader(MiviTorDetailsFragmentArgs::class.java.getClassLoader())
            val model: SingleMiviTorDataModel?
            if (bundle.containsKey("model")) {
                // If the model type implemented neither Parcelable nor Serializable, a present
                // model key would throw here instead of being read. A key that holds null yields a
                // null model.
                if (Parcelable::class.java.isAssignableFrom(SingleMiviTorDataModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(SingleMiviTorDataModel::class.java)
                ) {
                    model = bundle.get("model") as SingleMiviTorDataModel?
                } else {
                    throw UnsupportedOperationException(SingleMiviTorDataModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                model = null
            }
            // A present feedbackId key that holds null throws, while an absent key falls back to
            // "0".
            if (bundle.containsKey("feedbackId")) {
                feedbackId = bundle.getString("feedbackId")
                if (feedbackId == null) {
                    throw IllegalArgumentException("Argument \"feedbackId\" is marked as non-null but was passed a null value.")
                }
            } else {
                feedbackId = "0"
            }
            // getBoolean would already return false for a missing key, so this check only mirrors
            // the declared default.
            val comesFromFeedbackHistory = if (bundle.containsKey("comesFromFeedbackHistory")) {
                bundle.getBoolean("comesFromFeedbackHistory")
            } else {
                false
            }
            return MiviTorDetailsFragmentArgs(model, feedbackId, comesFromFeedbackHistory)
        }
    }
}
