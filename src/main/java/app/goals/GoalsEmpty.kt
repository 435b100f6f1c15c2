/*
 * PersonalGoalsState variant holding one emptyText string, compared by value.
 */
package app.goals

data class GoalsEmpty(val emptyText: String) : PersonalGoalsState()
