/*
 * Builds the navigation direction that passes one SingleMiviTorDataModel to the summary
 * destination. actionId names the navigation action, and each read of arguments packs the model
 * into a fresh Bundle under the key "model". Equality and hash depend only on the model.
 */
package app.feedback.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.SingleMiviTorDataModel
import java.io.Serializable

class ActionSendMiviTorFragmentToMiviTorSummaryFragment(
    val model: SingleMiviTorDataModel
) : NavDirections {
    override val actionId: Int get() =
        R.id.action_sendMiviTorFragment_to_miviTorSummaryFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tested first, so a model type that implements both interfaces is
        // parcelled. With neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(SingleMiviTorDataModel::class.java)) {
            result.putParcelable("model", this.model)
        } else if (Serializable::class.java.isAssignableFrom(SingleMiviTorDataModel::class.java)) {
            result.putSerializable("model", this.model as Serializable)
        } else {
            throw UnsupportedOperationException(SingleMiviTorDataModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionSendMiviTorFragmentToMiviTorSummaryFragment) return false
        if (model != other.model) return false
        return true
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun toString(): String {
        return "ActionSendMiviTorFragmentToMiviTorSummaryFragment(model=$model)"
    }
}
