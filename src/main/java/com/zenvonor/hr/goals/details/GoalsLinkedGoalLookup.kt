/*
 * Returns the adapter's current-list item at a position, cast to LinkedGoalModel; any other item
 * type makes the cast throw.
 */
package com.zenvonor.hr.goals.details

import com.zenvonor.hr.model.LinkedGoalModel
import company.filter.GoalListAdapter

private class GoalsLinkedGoalLookup(
    private val adapter: GoalListAdapter
): (Int) -> LinkedGoalModel {

    override fun invoke(position: Int): LinkedGoalModel {
        return adapter.currentList[position] as LinkedGoalModel
    }
}
