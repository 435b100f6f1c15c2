package app.goals.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import charts.bindGoalProgress
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.api.responses.GoalVisibility
import com.zenvonor.hr.model.GoalModel
import com.zenvonor.hr.model.toPlural
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView
import databinding.GoalsDetailsDetailsFragmentBinding
import goalstate.GoalDetailsState
import goalstate.GoalLoaded
import goals.navigation.GoalNavigation
import goalui.statusTitleRes
import goalui.typeIconRes
import goalui.typeTitleRes
import java.time.LocalDate
import app.utils.ComposeUtils.Companion.navigateTo

/**
 * Kind 0 handles the shared GoalDetailsState. Any other kind binds a GoalModel to the fragment's
 * views.
 */
class GoalDetailStateHandler(
    val fragment: GoalDetailsDetailsFragment,
    val kind: Int
)
    : Function1<Any?, Any?>
{
    override fun invoke(value: Any?): Any?
    {
        return when (kind)
        {
            0 ->
            {
                value as GoalDetailsState

                val frag = fragment

                when (value)
                {
                    is GoalLoaded ->
                    {
                        with(frag.getViewModel())
                        {
                            goal.k(value.goal)
                            // The first value is true when the goal has no key results.
                            linkedGoalInfo.k(Pair(value.goal.key_results.isEmpty(), value.goal.linked_goal))
                            linkedGoalsListState.k(ExtendedRecyclerView.State.NORMAL)

                            // The company's performance naming is loaded only to build the plural
                            // used in the linked goals header.
                            val modules = preferences.loadCompanyModules(PreferencesCallback(this, 0))
                            val performanceName = modules.performanceNaming.toPlural()

                            // The plural name is appended after "&" in the header key string.
                            linkedGoalsHeader.k("ltp:goals_linked_header:&${performanceName}")

                            with(value.goal) {

                                // A null assignee gives an empty list, and one assignee becomes a
                                // one-item list. Null owners or collaborators also give empty
                                // lists.
                                assigneeList.k(assignee?.let { listOf(it) } ?: listOf())
                                ownerList.k(owner ?: listOf())
                                collaboratorList.k(collaborators ?: listOf())
                            }
                        }
                    }
                    is GoalNavigation ->
                    {
                        // There is only an else branch, so every directions value is navigated to
                        // unchanged.
                        when (value.directions)
                        {
                            else -> frag.navigateTo(value.directions)
                        }
                    }
                }

                Unit
            }
            else ->
            {
                // Requires the fragment's binding to already be a
                // GoalsDetailsDetailsFragmentBinding, or every cast below throws. A null due_date
                // shows today's date on the timeline.
                value as GoalModel

                val frag = fragment

                with(((frag.binding as GoalsDetailsDetailsFragmentBinding).goalProgress))
                {
                    bindGoalProgress(value.toGoalsItemModel())
                }

                ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalTitle).text = value.title
                ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalDescription).text = value.description
                ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalProgressValue).text = value.progress.toString()
                // A goal counts as done by status COMPLETE or by progress 100. Either one hides
                // the chart and percentage and shows the completed view instead.
                if (value.status == GoalStatus.COMPLETE || value.progress == 100)
                {
                    ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalCompleted).visibility = View.VISIBLE
                    ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalProgress).visibility = View.GONE
                    ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalProgressValue).visibility = View.GONE

                }
                else
                {
                    ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalCompleted).visibility = View.GONE
                    ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalProgress).visibility = View.VISIBLE
                    ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalProgressValue).visibility = View.VISIBLE
                }
                ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalTimeline).setDate(value.due_date ?: LocalDate.now())


                ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalType.labelView as TextView).text = frag.resources.getQuantityText(R.plurals.goal_detail_type, frag.getViewModel().quantity)
                // With a null type, status or visibility, the matching value and icon views keep
                // what they showed before.
                value.type?.let {
                    ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalType.valueView as TextView).text = frag.getText(it.typeTitleRes())
                    ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalType.iconView as ImageView).setImageResource(it.typeIconRes())
                }
                ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalStatus.labelView as TextView).text = frag.resources.getQuantityText(R.plurals.goal_detail_status, frag.getViewModel().quantity)

                // This when is used as an expression, so it must cover every GoalStatus. A new
                // constant fails to compile until it is mapped here.
                value.status?.let {
                    ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalStatus.valueView as TextView).text = frag.resources.getString(it.statusTitleRes())
                    ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalStatus.iconView as ImageView).setImageResource(when (it) {
                        GoalStatus.ACTIVE, GoalStatus.APPROVED -> R.drawable.ic_goal_status_active
                        GoalStatus.OVERDUE -> R.drawable.ic_goal_status_overdue
                        GoalStatus.COMPLETE -> R.drawable.ic_goal_status_completed
                        GoalStatus.AWAITING_APPROVAL -> R.drawable.ic_goal_status_awaiting_approval
                        GoalStatus.NOT_STARTED -> R.drawable.ic_goal_status_future
                    })
                }

                ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalVisibility.labelView as TextView).text =
                    frag.resources.getQuantityText(R.plurals.goal_detail_visibility, frag.getViewModel().quantity)

                // Both whens must cover every GoalVisibility, for the same reason as the status
                // icons.
                value.visibility?.let {
                    ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalVisibility.valueView as TextView).text = frag.resources.getString(
                        when (it) {
                            GoalVisibility.PUBLIC -> R.string.goal_visibility_public
                            GoalVisibility.PRIVATE -> R.string.goal_visibility_private
                        }
                    )
                    ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalVisibility.iconView as ImageView).setImageResource(
                        when (it) {
                            GoalVisibility.PUBLIC -> R.drawable.ic_goal_visibility_public
                            GoalVisibility.PRIVATE -> R.drawable.ic_goal_visibility_private
                        }
                    )
                }

                ((frag.binding as GoalsDetailsDetailsFragmentBinding).goalOwnerLabel).text =
                    frag.resources.getQuantityText(R.plurals.goal_detail_owner, frag.getViewModel().quantity)

                Unit
            }
        }
    }
}
