/*
 * Returns the adapter's current-list item at a position, cast to GoalAssigneeModel; any other item
 * type makes the cast throw.
 */
package com.zenvonor.hr.goals.details.goaldetails

import com.zenvonor.hr.model.GoalAssigneeModel
import company.filter.GoalListAdapter

private class GoalPersonLookup(
    private val adapter: GoalListAdapter
): (Int) -> GoalAssigneeModel {

    override fun invoke(position: Int): GoalAssigneeModel {
        return adapter.currentList[position] as GoalAssigneeModel
    }
}
