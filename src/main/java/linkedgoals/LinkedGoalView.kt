/*
 * Fills a linked-goal row from a LinkedGoalModel each time setUpContent is called, writing
 * straight into the assigned binding; the chart gets the goal converted by toGoalsItemModel.
 */
package linkedgoals

import android.content.Context
import android.widget.FrameLayout
import app.localization.ActivityHelper
import app.ui.binding.PieChartCardBinding
import app.ui.progress.setGoalProgressChart
import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.model.LinkedGoalModel

/**
 * One row of a goal's linked goals (linked_goal_view): title, status, progress chart and
 * percentage. [binding] must be assigned (and its root added) before [setUpContent] runs.
 */
class LinkedGoalView(context: Context) : FrameLayout(context) {

    lateinit var binding: PieChartCardBinding

    fun setUpContent(goal: LinkedGoalModel) {
        // Adding only while the root has no parent lets the same view be filled again without
        // addView failing on a child that is already attached.
        if (binding.root.parent == null) addView(binding.root)
        binding.labelText.text = goal.title
        binding.subtitleText.text = ActivityHelper.localize(context, statusKey(goal.status))
        // A null progress shows as 0%.
        binding.valueText.text = "${goal.progress ?: 0}%"
        binding.chart.setGoalProgressChart(goal.toGoalsItemModel())
        binding.executePendingBindings()
    }

    /**
     * COMPLETE and APPROVED share one label, and a null status passes a null key to localize.
     */
    private fun statusKey(status: GoalStatus?): String? = when (status) {
        GoalStatus.ACTIVE -> "lt:goals_status_active"
        GoalStatus.OVERDUE -> "lt:goals_status_overdue"
        GoalStatus.COMPLETE, GoalStatus.APPROVED -> "lt:goals_status_complete"
        GoalStatus.AWAITING_APPROVAL -> "lt:goals_status_pending_approval"
        GoalStatus.NOT_STARTED -> "lt:goals_status_not_started"
        null -> null
    }
}
