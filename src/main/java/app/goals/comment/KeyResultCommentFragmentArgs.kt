/*
 * Holds the three required string arguments of the key result comment screen and rebuilds them
 * from a Bundle. fromBundle checks the keys in a fixed order: goalId, then keyResultId, then
 * keyResultTitle. It throws IllegalArgumentException at the first key that is missing or holds
 * null. As a result, no instance ever has an empty slot for any of the three values.
 */
package app.goals.comment

import android.os.Bundle
import androidx.navigation.NavArgs

data class KeyResultCommentFragmentArgs(
    val goalId: String,

    val keyResultId: String,

    val keyResultTitle: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KeyResultCommentFragmentArgs {
            var goalId: String?
            var keyResultId: String?
            var keyResultTitle: String?
            if (bundle.apply { classLoader = KeyResultCommentFragmentArgs::class.java.classLoader }.containsKey("goalId")) {
                goalId = bundle.getString("goalId")
                // A key that is present but mapped to null fails here, with a different message
                // from a missing key. For example, a bundle with goalId mapped to null stops at
                // this check.
                if (goalId == null) {
                    throw IllegalArgumentException("Argument \"goalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goalId\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("keyResultId")) {
                keyResultId = bundle.getString("keyResultId")
                if (keyResultId == null) {
                    throw IllegalArgumentException("Argument \"keyResultId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyResultId\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("keyResultTitle")) {
                keyResultTitle = bundle.getString("keyResultTitle")
                if (keyResultTitle == null) {
                    throw IllegalArgumentException("Argument \"keyResultTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyResultTitle\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when all three values were found non-null, so they pass as
            // non-null Strings.
            return KeyResultCommentFragmentArgs(goalId, keyResultId, keyResultTitle)
        }
    }
}
