/*
 * Rebuilds the goal details screen's arguments from a Bundle. goalId is required: a missing key
 * and a stored null both throw IllegalArgumentException. employeeId is optional and becomes null
 * whether its key is absent or holds null, so callers cannot tell those two cases apart.
 */
package goals.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class GoalDetailsFragmentArgs(
    public val goalId: String,
    public val employeeId: String?,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GoalDetailsFragmentArgs {
            val goalId: String?
            if (bundle.apply { classLoader = GoalDetailsFragmentArgs::class.java.classLoader }.containsKey("goalId")) {
                goalId = bundle.getString("goalId")
                if (goalId == null) {
                    throw IllegalArgumentException("Argument \"goalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goalId\" is missing and does not have an android:defaultValue")
            }

            val employeeId: String?
            if (bundle.containsKey("employeeId")) {
                employeeId = bundle.getString("employeeId")
            } else {
                employeeId = null
            }

            return GoalDetailsFragmentArgs(goalId, employeeId)
        }
    }
}
