/*
 * Navigation action to the goal comment screen that packs the goal id and title into a new bundle,
 * under keys named like the properties.
 */
package app.goals4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionGoalActivityFragmentToGoalCommentFragment(
    val goalId: String,
    val goalTitle: String
) : NavDirections {
    override val actionId: Int get() = R.id.action_goalActivityFragment_to_GoalCommentFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("goalId", this.goalId)
        result.putString("goalTitle", this.goalTitle)
        return result
    }
}
