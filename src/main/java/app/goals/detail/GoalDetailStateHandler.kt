/*
 * Reacts to goal detail data for GoalDetailsDetailsFragment as both a plain function and a
 * LiveData Observer. The fragment observes the parent view model's events with kind 0, and its own
 * view model's goal with kind 1. Kind 0 copies a successful detail load into the fragment's view
 * model. Writing goal there triggers the kind 1 instance, which then fills the progress chart,
 * texts and summary items. Kind 0 also navigates when the event is a GoalNavigation.
 */
package app.goals.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.progress.setGoalProgressChart
import androidx.lifecycle.Observer
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.api.responses.GoalVisibility
import com.zenvonor.hr.model.GoalModel
import com.zenvonor.hr.model.toPlural
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView
import app.ui.binding.GoalDetailBinding
import goals.navigation.GoalDetailsSuccess
import goals.navigation.GoalNavigationBase
import goals.navigation.GoalNavigation
import goalui.statusTitleRes
import goalui.typeIconRes
import goalui.typeTitleRes
import java.time.LocalDate
import app.utils.ComposeUtils.Companion.navigateTo

/**
 * Kind 0 handles the shared goal details state (GoalNavigationBase). Any other kind binds a GoalModel to the fragment's
 * views.
 */
class GoalDetailStateHandler(
    val fragment: GoalDetailsDetailsFragment,
    val kind: Int
)
    : Function1<Any?, Any?>, Observer<Any?>
{
    /**
     * Forwards to invoke, so one object can be both the observer and the function.
     */
    override fun onChanged(value: Any?) { invoke(value) }

    override fun invoke(value: Any?): Any?
    {
        return when (kind)
        {
            0 ->
            {
                value as GoalNavigationBase

                val frag = fragment

                // A GoalNavigationBase that is neither of these subtypes is ignored.
                when (value)
                {
                    is GoalDetailsSuccess ->
                    {
                        with(frag.viewModel)
                        {
                            // Setting goal fires the fragment's kind 1 observer, which binds the
                            // new goal to the views.
                            goal.setValue(value.details)
                            // The linked goals list and its state.
                            messages.setValue(value.details.linked_goal)
                            state.setValue(ExtendedRecyclerView.State.NORMAL)

                            // If the company modules call runs its lambda, that lambda runs
                            // LogoutAction with kind 0.
                            val modules = preferences.getCompanyModules { LogoutAction(this, 0).invoke() }
                            val performanceName = modules.performanceNaming.toPlural()

                            // The plural performance name is appended after the ampersand; for
                            // example, a plural of Goals gives ltp:goals_linked_header:&Goals.
                            result.setValue("ltp:goals_linked_header:&${performanceName}")

                            with(value.details) {

                                // A present assignee becomes a one-item list, and a null assignee
                                // becomes an empty list.
                                itemsLive.setValue(assignee?.let { listOf(it) } ?: emptyList<Any>())
                                // owner feeds keyResults and collaborators feed subGoals. A null
                                // list becomes empty, so the adapters never receive null.
                                keyResults.setValue(owner ?: emptyList<Any>())
                                subGoals.setValue(collaborators ?: emptyList<Any>())
                            }
                        }
                    }
                    is GoalNavigation ->
                    {
                        // The when has only an else branch, so every direction is passed to
                        // navigateTo.
                        when (value.direction)
                        {
                            else -> frag.navigateTo(value.direction)
                        }
                    }
                }

                Unit
            }
            else ->
            {
                // Requires the fragment's binding to already be a
                // GoalDetailBinding, or every cast below throws. A null due_date
                // shows today's date on the timeline.
                value as GoalModel

                val frag = fragment

                with(((frag.binding as GoalDetailBinding).progressChart))
                {
                    setGoalProgressChart(value.toGoalsItemModel())
                }

                ((frag.binding as GoalDetailBinding).footerText).text = value.title
                ((frag.binding as GoalDetailBinding).titleText).text = value.description
                ((frag.binding as GoalDetailBinding).detailText).text = value.progress.toString()
                // Either condition alone shows the completed icon. For example, an ACTIVE goal at
                // progress 100 hides the chart and the number just as a COMPLETE goal does.
                if (value.status == GoalStatus.COMPLETE || value.progress == 100)
                {
                    ((frag.binding as GoalDetailBinding).iconImage).visibility = View.VISIBLE
                    ((frag.binding as GoalDetailBinding).progressChart).visibility = View.GONE
                    ((frag.binding as GoalDetailBinding).detailText).visibility = View.GONE

                }
                else
                {
                    ((frag.binding as GoalDetailBinding).iconImage).visibility = View.GONE
                    ((frag.binding as GoalDetailBinding).progressChart).visibility = View.VISIBLE
                    ((frag.binding as GoalDetailBinding).detailText).visibility = View.VISIBLE
                }
                ((frag.binding as GoalDetailBinding).timeLineView).setDate(value.due_date ?: LocalDate.now())


                (frag.binding as GoalDetailBinding).summaryItemB.labelView.text = frag.resources.getQuantityText(R.plurals.goal_detail_type, frag.viewModel.performanceNamePlural)
                // A null type leaves item B's value and icon as they were, while its label is
                // still set above.
                value.type?.let {
                    (frag.binding as GoalDetailBinding).summaryItemB.showValue(frag.getText(it.typeTitleRes()))
                    (frag.binding as GoalDetailBinding).summaryItemB.showIcon(it.typeIconRes())
                }
                (frag.binding as GoalDetailBinding).summaryItemA.labelView.text = frag.resources.getQuantityText(R.plurals.goal_detail_status, frag.viewModel.performanceNamePlural)

                // A null status leaves item A's value and icon unchanged.
                value.status?.let {
                    (frag.binding as GoalDetailBinding).summaryItemA.showValue(frag.resources.getString(it.statusTitleRes()))
                    (frag.binding as GoalDetailBinding).summaryItemA.showIcon(when (it) {
                        // ACTIVE and APPROVED share one icon, so they look the same here and
                        // differ only in their title text.
                        GoalStatus.ACTIVE, GoalStatus.APPROVED -> R.drawable.ic_goal_status_active
                        GoalStatus.OVERDUE -> R.drawable.ic_goal_status_overdue
                        GoalStatus.COMPLETE -> R.drawable.ic_goal_status_completed
                        GoalStatus.AWAITING_APPROVAL -> R.drawable.ic_goal_status_awaiting_approval
                        GoalStatus.NOT_STARTED -> R.drawable.ic_goal_status_future
                    })
                }

                (frag.binding as GoalDetailBinding).summaryItemC.labelView.text =
                    frag.resources.getQuantityText(R.plurals.goal_detail_visibility, frag.viewModel.performanceNamePlural)

                // Each visibility value selects a matching title and icon; a null visibility
                // leaves item C unchanged.
                value.visibility?.let {
                    (frag.binding as GoalDetailBinding).summaryItemC.showValue(frag.resources.getString(
                        when (it) {
                            GoalVisibility.PUBLIC -> R.string.goal_visibility_public
                            GoalVisibility.PRIVATE -> R.string.goal_visibility_private
                        }
                    ))
                    (frag.binding as GoalDetailBinding).summaryItemC.showIcon(
                        when (it) {
                            GoalVisibility.PUBLIC -> R.drawable.ic_goal_visibility_public
                            GoalVisibility.PRIVATE -> R.drawable.ic_goal_visibility_private
                        }
                    )
                }

                ((frag.binding as GoalDetailBinding).subtitleText).text =
                    frag.resources.getQuantityText(R.plurals.goal_detail_owner, frag.viewModel.performanceNamePlural)

                Unit
            }
        }
    }
}
