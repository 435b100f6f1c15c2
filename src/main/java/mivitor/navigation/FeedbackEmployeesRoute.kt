/*
 * Describes the navigation from the feedback type selector to the send screen. It carries the
 * chosen feedback type and the list of employees in the argument bundle, which is rebuilt on each
 * read of arguments.
 */
package mivitor.navigation

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.model.FeedbackTypesBadgesItemModel
import com.zenvonor.hr.model.ListWidgetItem
import java.io.Serializable
import java.util.Arrays
import androidx.navigation.NavDirections

data class FeedbackEmployeesRoute(
    val feedbackTypeSelected: FeedbackTypesBadgesItemModel,
    val employeesList: Array<ListWidgetItem>,
) : NavDirections {
    override val actionId: Int = R.id.action_feedbackTypeSelectorFragment_to_sendMiviTorFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The branch depends only on the declared model class, so every instance takes the
            // same path, and Parcelable wins if the class is both.
            if (Parcelable::class.java.isAssignableFrom(FeedbackTypesBadgesItemModel::class.java)) {
                bundle.putParcelable("feedbackTypeSelected", this.feedbackTypeSelected as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FeedbackTypesBadgesItemModel::class.java)) {
                bundle.putSerializable("feedbackTypeSelected",
                    this.feedbackTypeSelected as Serializable)
            } else {
                throw UnsupportedOperationException(FeedbackTypesBadgesItemModel::class.java.name
                        +" must implement Parcelable or Serializable or must be an Enum.")
            }
            // This call compiles only because ListWidgetItem is Parcelable.
            bundle.putParcelableArray("employeesList", this.employeesList)
            return bundle
        }

    override fun toString(): String {
        // Arrays.toString lists the employees' contents instead of the array's identity.
        val employees = Arrays.toString(employeesList)
        return "ActionFeedbackTypeSelectorFragmentToSendMiviTorFragment(feedbackTypeSelected=" + feedbackTypeSelected +
            ", employeesList=" + employees + ")"
    }
}
