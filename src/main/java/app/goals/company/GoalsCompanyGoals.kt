package app.goals.company

import com.zenvonor.hr.model.GoalsItemModel

/**
 * The company goals to show (all of them, or those a filter kept).
 */
data class GoalsCompanyGoals(val goals: List<GoalsItemModel>) : GoalsCompanyState()
