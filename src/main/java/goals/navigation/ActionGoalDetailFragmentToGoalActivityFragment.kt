/*
 * Describes navigation from goal detail to the goal activity screen. actionId names the navigation
 * action, and arguments packs all five properties into a new Bundle under keys equal to the
 * property names. The receiving screen must read these exact keys, and comesFromKeyResult as a
 * Boolean.
 */
package goals.navigation

import android.os.Bundle
import com.zenvonor.hr.R
import androidx.navigation.NavDirections

public data class ActionGoalDetailFragmentToGoalActivityFragment(
    public val goalId: String,
    public val goalTitle: String,
    public val keyResultId: String,
    public val keyResultTitle: String,
    public val comesFromKeyResult: Boolean,
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_goalDetailFragment_to_goalActivityFragment

    public override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle()
            bundle.putString("goalId", goalId)
            bundle.putString("goalTitle", goalTitle)
            bundle.putString("keyResultId", keyResultId)
            bundle.putString("keyResultTitle", keyResultTitle)
            bundle.putBoolean("comesFromKeyResult", comesFromKeyResult)
            return bundle
        }
}
