/*
 * Navigation directions from goal detail to a key result's comments screen. The arguments Bundle
 * is built fresh on each read. It carries goalId, keyResultId and keyResultTitle under keys equal
 * to the property names, and no goal title.
 */
package goals.navigation

import android.os.Bundle
import com.zenvonor.hr.R
import androidx.navigation.NavDirections

public data class ActionGoalDetailFragmentToKeyResultCommentFragment(
    public val goalId: String,
    public val keyResultId: String,
    public val keyResultTitle: String,
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_goalDetailFragment_to_keyResultCommentFragment

    public override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle()
            bundle.putString("goalId", goalId)
            bundle.putString("keyResultId", keyResultId)
            bundle.putString("keyResultTitle", keyResultTitle)
            return bundle
        }
}
