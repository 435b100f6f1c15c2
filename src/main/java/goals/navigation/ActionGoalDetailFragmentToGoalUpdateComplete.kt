/*
 * Navigation directions from goal detail to the goal update-complete destination. Only the goal id
 * is passed, under the key goalId, in a Bundle built anew on each read.
 */
package goals.navigation

import android.os.Bundle
import com.zenvonor.hr.R
import androidx.navigation.NavDirections

public data class ActionGoalDetailFragmentToGoalUpdateComplete(
    public val goalId: String,
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_goalDetailFragment_to_goalUpdateComplete

    public override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle()
            bundle.putString("goalId", goalId)
            return bundle
        }
}
