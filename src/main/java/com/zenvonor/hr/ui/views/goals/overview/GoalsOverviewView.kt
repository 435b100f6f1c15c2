/*
 * Summarises a list of goals as counts and a completion percentage for a data-bound overview
 * layout. The view inflates the layout into itself and binds the activity-scoped
 * GoalsOverviewViewModel. setGoalsStatus then writes every figure into that view model's fields
 * for the bindings to display.
 */
package com.zenvonor.hr.ui.views.goals.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.model.GoalsItemModel
import app.ui.binding.GoalsSummaryBindingBase
import goals.views.GoalsOverviewViewModel
import goals.views.activityViewModel

class GoalsOverviewView(ctx: Context, attrs: AttributeSet?) : ConstraintLayout(ctx, attrs, 0, 0) {

    val attachToParent: Boolean = true
    val viewModel: GoalsOverviewViewModel by activityViewModel<GoalsOverviewViewModel>()
    var binding: GoalsSummaryBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.goals_overview_view, this, true) as GoalsSummaryBindingBase

    init {
        binding.setViewModel(viewModel)
        // Stops the overdue layout's change animations from also animating its parents.
        binding.overdueLayout.layoutTransition.setAnimateParentHierarchy(false)
    }

    /**
     * Only the working and completed layouts get the colour; super is not called, so this view's
     * own background is unchanged.
     */
    override fun setBackgroundColor(color: Int){
        binding.workingLayout.setBackgroundColor(color)
        binding.completedLayout.setBackgroundColor(color)
    }

    fun setGoalsStatus(goals: List<GoalsItemModel>) {
        with(viewModel) {
            events.value = 8
            shiftItems.value = 0
            // Goals with any status other than the three counted here appear only in the total.
            val completed = goals.filter { it.status == GoalStatus.COMPLETE }
            completedGoalItems.value = completed.size.toString()
            workingGoalItems.value  = goals.filter { it.status == GoalStatus.ACTIVE }.size.toString()
            overdueGoalItems.value  = goals.filter { it.status == GoalStatus.OVERDUE }.size.toString()
            totalGoalItems.value = goals.size
            val size = completed.size
            visibleGoalItems.value = size
            // An empty list has no completion percentage
            val count = if (goals.isEmpty()) 0 else size * 100 / goals.size
            // Integer division truncates: 3 complete out of 8 gives 300 / 8 = 37, which is
            // appended after the fixed prefix.
            selectedGoalItems.value = "lt:goals_complete_progress:&$count"
        }
    }
}
