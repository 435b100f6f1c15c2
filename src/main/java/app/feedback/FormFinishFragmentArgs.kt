/*
 * Rebuilds the arguments of the form finish screen from a navigation Bundle. Both keys must be
 * present. The reviewee value may be null, but feedbackDataModel may not. A missing key or a null
 * feedbackDataModel throws IllegalArgumentException. UnsupportedOperationException is thrown if a
 * model class is neither Parcelable nor Serializable.
 */
package app.feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.model.FeedbackDataModel
import com.zenvonor.hr.model.RevieweeModel
import java.io.Serializable

data class FormFinishFragmentArgs(val reviewee: RevieweeModel?, val feedbackDataModel: FeedbackDataModel) : NavArgs {
    companion object {

        /**
         * Initialize a new [FormFinishFragmentArgs].
         * @param bundle The pre-existing arguments bundle
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormFinishFragmentArgs {
            // The bundle's class loader is set to the one that loaded this class, so the model
            // classes stored in it can be unmarshalled when read.
            bundle.classLoader = FormFinishFragmentArgs::class.java.classLoader
            val reviewee: RevieweeModel?
            when {
                // The key is checked first, so an explicitly stored null reviewee is accepted
                // while an absent key is an error.
                !bundle.containsKey("reviewee") -> {
                    throw IllegalArgumentException("Required argument \"reviewee\" is missing and does not have an android:defaultValue")
                }
                // The check looks at the declared model class, not at the stored value, so it
                // gives the same result on every call.
                Parcelable::class.java.isAssignableFrom(RevieweeModel::class.java) || Serializable::class.java.isAssignableFrom(
                RevieweeModel::class.java) -> {
                    // The untyped get is cast to the model type, so a value of another type throws
                    // ClassCastException.
                    reviewee = bundle.get("reviewee") as RevieweeModel?
                }
                else -> {
                    throw UnsupportedOperationException(RevieweeModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            val feedbackDataModel: FeedbackDataModel?
            when {
                !bundle.containsKey("feedbackDataModel") -> {
                    throw IllegalArgumentException("Required argument \"feedbackDataModel\" is missing and does not have an android:defaultValue")
                }
                Parcelable::class.java.isAssignableFrom(FeedbackDataModel::class.java) || Serializable::class.java.isAssignableFrom(
                FeedbackDataModel::class.java) -> {
                    feedbackDataModel = bundle.get("feedbackDataModel") as FeedbackDataModel?
                }
                else -> {
                    throw UnsupportedOperationException(FeedbackDataModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // Unlike reviewee, a null stored under this key is rejected, because the constructor
            // parameter is non-null.
            if (feedbackDataModel == null) {
                throw IllegalArgumentException("Argument \"feedbackDataModel\" is marked as non-null but was passed a null value.")
            }
            return FormFinishFragmentArgs(reviewee, feedbackDataModel)
        }
    }
}
