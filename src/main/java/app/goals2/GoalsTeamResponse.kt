/*
 * UI state for a team with goals: title, member-count plural and goals.
 */
package app.goals2

import com.zenvonor.hr.model.TeamGoalsItemModel
import com.zenvonor.hr.ui.text.PluralText
import com.zenvonor.hr.ui.text.StringText

data class GoalsTeamResponse(
    val teamTitle: StringText,
    val teamNumber: PluralText,
    val goals: TeamGoalsItemModel
) : GoalsTeamState()
