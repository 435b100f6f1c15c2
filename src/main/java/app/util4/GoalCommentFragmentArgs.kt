/*
 * Reads the goal comment screen's two required string arguments from a navigation Bundle. A
 * missing or null key causes an IllegalArgumentException instead of a default value.
 */
package app.util4

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoalCommentFragmentArgs(val goalId: String, val goalTitle: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoalCommentFragmentArgs {
            // goalId and goalTitle are checked by containsKey. Both must be
            // present and non-null, otherwise IllegalArgumentException is thrown.
            return if (bundle.apply { classLoader = GoalCommentFragmentArgs::class.java.classLoader }.containsKey("goalId")) {
                val string = bundle.getString("goalId")
                    ?: throw IllegalArgumentException("Argument \"goalId\" is marked as non-null but was passed a null value.")
                // goalId is fully checked before goalTitle, so when both are missing the error
                // names goalId.
                if (!bundle.containsKey("goalTitle")) {
                    throw IllegalArgumentException("Required argument \"goalTitle\" is missing and does not have an android:defaultValue")
                } else {
                    val string2 = bundle.getString("goalTitle")
                        ?: throw IllegalArgumentException("Argument \"goalTitle\" is marked as non-null but was passed a null value.")
                    GoalCommentFragmentArgs(string, string2)
                }
            } else {
                throw IllegalArgumentException("Required argument \"goalId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
