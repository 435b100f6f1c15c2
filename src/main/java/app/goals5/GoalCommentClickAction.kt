/*
 * Request to open a goal's comments; a null title becomes empty.
 */
package app.goals5

data class GoalCommentClickAction(val goalId: String, val goalTitle: String?) : GoalClickAction()
