/*
 * Request to open the activity screen for a goal or key result.
 */
package app.goals5

data class GoalActivityClickAction(
    val goalId: String,
    val goalTitle: String?,
    val isFromKeyResult: Boolean,
    val keyResultId: String,
    val keyResultTitle: String?
) : GoalClickAction()
