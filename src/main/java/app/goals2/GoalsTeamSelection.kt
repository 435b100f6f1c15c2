/*
 * UI state listing several teams for the user to pick from.
 */
package app.goals2

import com.zenvonor.hr.model.TeamGoalsItemModel

data class GoalsTeamSelection(
    val teamsList: List<TeamGoalsItemModel>
) : GoalsTeamState()
