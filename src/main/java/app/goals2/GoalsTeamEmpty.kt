/*
 * UI state that shows the message emptyText.
 */
package app.goals2

data class GoalsTeamEmpty(
    val emptyText: String
) : GoalsTeamState()
