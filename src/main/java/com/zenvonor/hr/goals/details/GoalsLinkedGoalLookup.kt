package com.zenvonor.hr.goals.details

import com.zenvonor.hr.model.LinkedGoalModel

private class GoalsLinkedGoalLookup(
    private val adapter: GoalsLinkedGoalsAdapter
): (Int) -> LinkedGoalModel {

    /**
     * Resolves a list position to the adapter's item at that position.
     */
    override fun invoke(position: Int): LinkedGoalModel {
        return adapter.getItem(position)
    }
}
