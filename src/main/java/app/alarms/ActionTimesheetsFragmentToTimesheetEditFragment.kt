/*
 * Packs a DayModel into the navigation arguments for the action from the timesheets screen to the
 * timesheet edit screen. Each read of arguments builds a new Bundle and picks putParcelable or
 * putSerializable by inspecting DayModel's class rather than the instance.
 */
package app.alarms

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R.id as IdRes
import com.zenvonor.hr.timesheets.model.DayModel
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Action timesheets fragment to timesheet edit fragment
 *
 * @property [dayModel] - day model
 */
data class ActionTimesheetsFragmentToTimesheetEditFragment(
    val dayModel: DayModel
) : NavDirections {
    override val actionId = IdRes.action_timesheetsFragment_to_timesheetEditFragment

    /**
     * @throws UnsupportedOperationException if [DayModel] implements neither [Parcelable] nor [Serializable].
     */
    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a model that implements both interfaces is stored as
            // a Parcelable under the key dayModel.
            if (Parcelable::class.java.isAssignableFrom(DayModel::class.java)) {
                result.putParcelable("dayModel", this.dayModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DayModel::class.java)) {
                result.putSerializable("dayModel", this.dayModel as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DayModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
