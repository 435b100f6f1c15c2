package com.zenvonor.hr.goals.details.goaldetails

import com.zenvonor.hr.model.GoalAssigneeModel

private class GoalPersonLookup(
    private val adapter: GoalPersonAdapter
): (Int) -> GoalAssigneeModel {

    /**
     * Resolves a list position to the adapter's item at that position.
     */
    override fun invoke(position: Int): GoalAssigneeModel {
        return adapter.getItem(position)
    }
}
