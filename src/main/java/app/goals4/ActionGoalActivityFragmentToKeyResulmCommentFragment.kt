/*
 * Navigation action to the key result comment screen that passes the goal id, key result id and
 * key result title as string arguments.
 */
package app.goals4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionGoalActivityFragmentToKeyResulmCommentFragment(
    val goalId: String,
        
    val keyResultId: String,
        
    val keyResultTitle: String
) : NavDirections {
    override val actionId: Int get() = R.id.action_goalActivityFragment_to_KeyResulmCommentFragment

    /**
     * A new bundle is built on each read, so callers never share one instance.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("goalId", this.goalId)
        result.putString("keyResultId", this.keyResultId)
        result.putString("keyResultTitle", this.keyResultTitle)
        return result
    }
}
