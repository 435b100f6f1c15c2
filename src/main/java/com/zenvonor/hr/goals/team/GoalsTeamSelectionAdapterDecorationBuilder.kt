/*
 * Returns the team adapter's item at a position, or null if out of range or not a
 * TeamGoalsItemModel.
 */
package com.zenvonor.hr.goals.team

import app.goals2.GoalsTeamSelectionAdapter
import com.zenvonor.hr.model.TeamGoalsItemModel

internal class GoalsTeamSelectionAdapterDecorationBuilder(
    private val adapter: GoalsTeamSelectionAdapter
) : (Int) -> TeamGoalsItemModel? {

    override fun invoke(position: Int) = adapter.currentList.getOrNull(position) as? TeamGoalsItemModel
}
