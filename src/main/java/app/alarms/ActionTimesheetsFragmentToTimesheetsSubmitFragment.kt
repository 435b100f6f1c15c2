/*
 * Packs a WorkdayModel into the navigation arguments for the action from the timesheets screen to
 * the timesheets submit screen. Each read of arguments builds a fresh Bundle and chooses
 * putParcelable or putSerializable by inspecting WorkdayModel's class, so the same branch is taken
 * for every instance.
 */
package app.alarms

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R.id as IdRes
import com.zenvonor.hr.timesheets.model.WorkdayModel
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Action timesheets fragment to timesheets submit fragment
 *
 * @property [workdayModel] - WorkdayModel model
 */
data class ActionTimesheetsFragmentToTimesheetsSubmitFragment(
    val workdayModel: WorkdayModel
) : NavDirections {
    override val actionId = IdRes.action_timesheetsFragment_to_timesheetsSubmitFragment

    /**
     * @throws UnsupportedOperationException if [WorkdayModel] implements neither [Parcelable] nor [Serializable].
     */
    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Because Parcelable is tested first, a model implementing both interfaces is stored
            // as a Parcelable under the key workdayModel.
            if (Parcelable::class.java.isAssignableFrom(WorkdayModel::class.java)) {
                result.putParcelable("workdayModel", this.workdayModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WorkdayModel::class.java)) {
                result.putSerializable("workdayModel", this.workdayModel as Serializable)
            } else {
                throw UnsupportedOperationException(
                    WorkdayModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
