/*
 * Describes a navigation from the main fragment to the timesheet edit fragment that carries one
 * DayModel under the bundle key dayModel.
 */
package app.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.model.DayModel
import java.io.Serializable

data class TimesheetEditAction(
    val dayModel: DayModel
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_mainFragment_to_timesheetEditFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not the instance, so every call takes the
            // same branch. Parcelable is tried first, so a model implementing both is stored as
            // Parcelable, and an enum goes to the Serializable branch.
            if (Parcelable::class.java.isAssignableFrom(DayModel::class.java)) {
                result.putParcelable("dayModel", this.dayModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DayModel::class.java)) {
                result.putSerializable("dayModel", this.dayModel as Serializable)
            } else {
                throw UnsupportedOperationException(DayModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String {
        return "ActionMainFragmentToTimesheetEditFragment(dayModel=$dayModel)"
    }
}
