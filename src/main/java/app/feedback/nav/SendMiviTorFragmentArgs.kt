/*
 * Carries the two required arguments, the chosen FeedbackTypesBadgesItemModel and the employees
 * array, with content-based equality. fromBundle rebuilds them from a Bundle. It needs both keys
 * present and non-null and throws IllegalArgumentException otherwise, so the caller must put both
 * before navigating.
 */
package app.feedback.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.model.FeedbackTypesBadgesItemModel
import com.zenvonor.hr.model.ListWidgetItem
import java.io.Serializable

class SendMiviTorFragmentArgs(
    val feedbackTypeSelected: FeedbackTypesBadgesItemModel,
    val employeesList: Array<ListWidgetItem>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendMiviTorFragmentArgs) return false
        if (feedbackTypeSelected != other.feedbackTypeSelected) return false
        if (!employeesList.contentEquals(other.employeesList)) return false
        return true
    }

    /**
     * Combines as 31 times the feedbackTypeSelected hash plus the array's content hash; for
     * example, hashes 2 and 5 give 67.
     */
    override fun hashCode(): Int {
        var result = feedbackTypeSelected.hashCode()
        result = 31 * result + employeesList.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "SendMiviTorFragmentArgs(feedbackTypeSelected=$feedbackTypeSelected, employeesList=${employeesList.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendMiviTorFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel the app's own
            // model classes.
            bundle.setClassLoader(SendMiviTorFragmentArgs::class.java.classLoader)
            val __feedbackTypeSelected : FeedbackTypesBadgesItemModel?
            if (bundle.containsKey("feedbackTypeSelected")) {
                // This is checked at runtime: a model type that is neither Parcelable nor
                // Serializable throws UnsupportedOperationException before the value is read.
                if (!Parcelable::class.java.isAssignableFrom(FeedbackTypesBadgesItemModel::class.java)
                    && !Serializable::class.java.isAssignableFrom(FeedbackTypesBadgesItemModel::class.java)) {
                    throw UnsupportedOperationException("${FeedbackTypesBadgesItemModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored value of another type makes this cast throw ClassCastException.
                __feedbackTypeSelected =
                    bundle.get("feedbackTypeSelected") as FeedbackTypesBadgesItemModel?
                if (__feedbackTypeSelected == null) {
                    throw IllegalArgumentException("Argument \"feedbackTypeSelected\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feedbackTypeSelected\" is missing and does not have an android:defaultValue")
            }
            val __employeesList : Array<ListWidgetItem>?
            if (bundle.containsKey("employeesList")) {
                val employeesListObj = bundle.getParcelableArray("employeesList")
                // getParcelableArray returns a Parcelable array, so each element is cast to
                // ListWidgetItem and copied into a new typed array. An empty array passes, and a
                // null one fails below.
                __employeesList = employeesListObj?.map { it as ListWidgetItem }?.toTypedArray()
                if (__employeesList == null) {
                    throw IllegalArgumentException("Argument \"employeesList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeesList\" is missing and does not have an android:defaultValue")
            }
            return SendMiviTorFragmentArgs(__feedbackTypeSelected, __employeesList)
        }
    }
}
