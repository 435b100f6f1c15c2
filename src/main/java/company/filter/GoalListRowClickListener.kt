package company.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.utils.ComposeUtils.Companion.navigateFromView
import com.zenvonor.hr.model.EmployeesItemModel
import com.zenvonor.hr.model.GoalAssigneeModel
import goals.navigation.ActionGoalDetailToEmployeeProfile

/**
 * A tap on a person row of a GoalListAdapter (kinds 14 and 20 of the R8-merged
 * app.listeners.ClickDispatcher): kind 14 opens a directory entry's profile when the user may
 * see it; kind 20 opens a goal assignee's profile.
 */
class GoalListRowClickListener(
    val kind: Int,
    val holder: RecyclerView.ViewHolder,
    val adapter: GoalListAdapter,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        when (kind) {
            14 -> {
                val model = adapter.currentList[position] as EmployeesItemModel
                // The profile opens with either permission; the flag tells it whether full view is
                // allowed.
                if (model.permissions.view || model.permissions.viewInfoCard) {
                    v.navigateFromView(ActionCompanyFragmentToEmployeeProfileFragment(model.itemId.toString(), model.permissions.view))
                }
            }
            else -> {
                val id = (adapter.currentList[position] as GoalAssigneeModel).itemId
                v.navigateFromView(ActionGoalDetailToEmployeeProfile(id))
            }
        }
    }
}
