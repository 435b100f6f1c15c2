/*
 * Navigation directions from goal detail to the goal comments screen. Each read of arguments
 * builds a fresh Bundle with the goal's id and title under goalId and goalTitle.
 */
package goals.navigation

import android.os.Bundle
import com.zenvonor.hr.R
import androidx.navigation.NavDirections

public data class ActionGoalDetailFragmentToGoalCommentFragment(
    public val goalId: String,
    public val goalTitle: String,
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_goalDetailFragment_to_goalCommentFragment

    public override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle()
            bundle.putString("goalId", goalId)
            bundle.putString("goalTitle", goalTitle)
            return bundle
        }
}
