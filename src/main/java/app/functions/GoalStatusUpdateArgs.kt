/*
 * Holds the required goalId navigation argument for the goal status update screen and rebuilds it
 * from a Bundle.
 */
package app.functions

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoalStatusUpdateArgs(
    @JvmField val goalId: String,
) : NavArgs {
    override fun toString(): String {
        return "GoalStatusUpdateTypeFragmentArgs(goalId=" + goalId + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoalStatusUpdateArgs {
            // The class loader is set before reading. A missing key and an explicit null value
            // each throw IllegalArgumentException, with different messages.
            if (!bundle.apply { classLoader = GoalStatusUpdateArgs::class.java.classLoader }.containsKey("goalId")) {
                throw IllegalArgumentException("Required argument \"goalId\" is missing and does not have an android:defaultValue")
            }
            val goalId = bundle.getString("goalId")
            if (goalId == null) {
                throw IllegalArgumentException("Argument \"goalId\" is marked as non-null but was passed a null value.")
            }
            return GoalStatusUpdateArgs(goalId)
        }
    }
}
