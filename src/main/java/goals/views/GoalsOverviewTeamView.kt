/*
 * Shows one team's goal summary row by inflating ConstraintRowBinding and filling it from a
 * TeamGoalsItemModel. The init block builds the binding and reads the view model when the view is
 * constructed. After that, setUpContent only writes text into the bound views.
 */
package goals.views

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.model.TeamGoalsItemModel
import app.ui.binding.ConstraintRowBinding

class GoalsOverviewTeamView(context: Context) : ConstraintLayout(context, null, 0, 0) {
    val attachToParent: Boolean
        get() = false

    /**
     * Colors only the binding's startLayout, not this view itself.
     */
    override fun setBackgroundColor(color: Int) {
        binding.startLayout.setBackgroundColor(color)
    }

    val viewModel: GoalsOverviewViewModel by activityViewModel<GoalsOverviewViewModel>()

    var binding: ConstraintRowBinding

    init {
        binding = ConstraintRowBinding.inflate(
            LayoutInflater.from(context),
            this,
            attachToParent
        ).apply {
            endLayout.layoutTransition.setAnimateParentHierarchy(false)
            // Resolves the view model as soon as the view is created
            viewModel
        }
    }

    fun setUpContent(goal: TeamGoalsItemModel) {
        val titleView = binding.titleView
        val detailView = binding.detailView
        val valueView = binding.valueView
        val item = binding.itemModel

        // Each text is a count of goals in one status: for statuses COMPLETE, COMPLETE, ACTIVE the
        // title shows 2, the value 1 and the detail 0.
        titleView.text =
            goal.goals.filter { it.status == GoalStatus.COMPLETE }.size.toString()

        valueView.text = goal.goals.filter { it.status == GoalStatus.ACTIVE }.size.toString()
        detailView.text = goal.goals.filter { it.status == GoalStatus.OVERDUE }.size.toString()

        item.title.text = goal.teamTitle ?: ""
        // A null member list counts as 0, both to pick the plural form and as the number shown in
        // it.
        item.subtitle.text =
            context.resources.getQuantityString(
                R.plurals.team_members,
                goal.teamMembers?.size ?: 0,
                goal.teamMembers?.size ?: 0
            )
    }
}
