/*
 * Describes the navigation action from the forms screen to the form finish screen, which carries a
 * reviewee and its feedback data. The navigation controller reads actionId to pick the graph
 * action and reads arguments to get the Bundle it hands to the destination.
 */
package app.feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.FeedbackDataModel
import com.zenvonor.hr.model.RevieweeModel
import java.io.Serializable

internal data class ActionFormsFragmentToFormFinishFragment(
    val reviewee: RevieweeModel?,
    val feedbackDataModel: FeedbackDataModel,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_FormsFragment_to_FormFinishFragment
    /**
     * Builds a new Bundle on each read. For each value, the declared class decides the put call,
     * not the runtime object: Parcelable is tried first, then Serializable, and anything else
     * throws UnsupportedOperationException. The keys must match the names the finish screen reads.
     */
    override val arguments: Bundle
        get() = android.os.Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(RevieweeModel::class.java)) {
                // A null reviewee is still written under its key, with a null value.
                this.putParcelable("reviewee", this@ActionFormsFragmentToFormFinishFragment.reviewee as android.os.Parcelable?)
            } else {
                if (Serializable::class.java.isAssignableFrom(RevieweeModel::class.java)) {
                    this.putSerializable("reviewee", this@ActionFormsFragmentToFormFinishFragment.reviewee as Serializable?)
                } else {
                    throw UnsupportedOperationException(RevieweeModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            if (Parcelable::class.java.isAssignableFrom(FeedbackDataModel::class.java)) {
                this.putParcelable("feedbackDataModel", this@ActionFormsFragmentToFormFinishFragment.feedbackDataModel as android.os.Parcelable?)
            } else {
                if (Serializable::class.java.isAssignableFrom(FeedbackDataModel::class.java)) {
                    this.putSerializable("feedbackDataModel", this@ActionFormsFragmentToFormFinishFragment.feedbackDataModel as Serializable?)
                } else {
                    throw UnsupportedOperationException(FeedbackDataModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}
