/*
 * Request to open one key result's comments within a goal.
 */
package app.goals5

data class KeyResultCommentClickAction(val goalId: String, val keyResultId: String, val keyResultTitle: String?) : GoalClickAction()
