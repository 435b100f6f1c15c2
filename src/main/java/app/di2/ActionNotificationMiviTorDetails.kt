/*
 * Describes a navigation action to the notification details destination, carrying an optional
 * model, a feedback id and a flag for arrival from feedback history. A navigation controller reads
 * actionId to choose the destination and arguments for its Bundle, which is rebuilt on every read
 * of the property.
 */
package app.di2

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.model.SingleMiviTorDataModel
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionNotificationMiviTorDetails(
    val model: SingleMiviTorDataModel?,
    val feedbackId: String,
    val comesFromFeedbackHistory: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_notificationMiviTorDetailsFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared type rather than the value, so the same branch
            // runs every time. A null model is still stored under "model". If the type implements
            // neither interface, no "model" entry is written.
            if (Parcelable::class.java.isAssignableFrom(SingleMiviTorDataModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SingleMiviTorDataModel::class.java)) {
                result.putSerializable("model", this.model as Serializable?)
            }
            result.putString("feedbackId", this.feedbackId)
            result.putBoolean("comesFromFeedbackHistory", this.comesFromFeedbackHistory)
            return result
        }

    override fun toString(): String =
        "ActionGlobalNotificationMiviTorDetailsFragment(model=$model, feedbackId=$feedbackId, comesFromFeedbackHistory=$comesFromFeedbackHistory)"
}
