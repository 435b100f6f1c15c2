/*
 * Navigation directions from goal detail to the goals screen. The employee id is passed under the
 * key employeeId in a Bundle built fresh every time arguments is read.
 */
package goals.navigation

import android.os.Bundle
import com.zenvonor.hr.R
import androidx.navigation.NavDirections

public data class ActionGoalDetailFragmentToGoalsFragment(
    public val employeeId: String,
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_goalDetailFragment_to_goalsFragment

    public override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle()
            bundle.putString("employeeId", employeeId)
            return bundle
        }
}
