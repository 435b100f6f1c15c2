/*
 * A GoalsEvent that holds a loaded goals list: the flat items together with the personal, team and
 * company models, printed under the name GoalsList.
 */
package goals.ui

import com.zenvonor.hr.model.CompanyGoalsModel
import com.zenvonor.hr.model.PersonalGoalsModel
import com.zenvonor.hr.model.TeamGoalsModel

data class GoalsListState(
    val items: List<Any>,
    val personalGoals: PersonalGoalsModel,
    val teamGoals: TeamGoalsModel,
    val companyGoals: CompanyGoalsModel
) : GoalsEvent() {
    override fun toString(): String =
        "GoalsList(items=$items, personalGoals=$personalGoals, teamGoals=$teamGoals, companyGoals=$companyGoals)"
}
