package app.goals

import com.zenvonor.hr.model.PersonalGoalsModel

/**
 * Two responses are equal exactly when their models are equal.
 */
data class GoalsPersonalResponse(val model: PersonalGoalsModel) : PersonalGoalsState()
