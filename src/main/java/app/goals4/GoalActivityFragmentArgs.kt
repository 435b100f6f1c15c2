/*
 * Reads the goal activity screen's navigation arguments back out of a bundle. fromBundle checks
 * the four string keys in turn and throws IllegalArgumentException at the first one that is
 * missing or holds null, so the error names only that key. The boolean flag is optional and falls
 * back to false.
 */
package app.goals4

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoalActivityFragmentArgs(
    val goalId: String,
    val goalTitle: String,
    val keyResultId: String,
    val keyResultTitle: String,
    val comesFromKeyResult: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoalActivityFragmentArgs {
            // The bundle's class loader is set to this class's own before any value is read, so
            // stored values are unparcelled with the app's loader.
            bundle.classLoader = GoalActivityFragmentArgs::class.java.classLoader
            // An absent key and a key mapped to null are both rejected, each with its own message;
            // for example, a bundle with goalId mapped to null fails at the first null check
            // below.
            val __goalId : String?
            if (bundle.containsKey("goalId")) {
                __goalId = bundle.getString("goalId")
                if (__goalId == null) {
                    throw IllegalArgumentException("Argument \"goalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goalId\" is missing and does not have an android:defaultValue")
            }
            val __goalTitle : String?
            if (bundle.containsKey("goalTitle")) {
                __goalTitle = bundle.getString("goalTitle")
                if (__goalTitle == null) {
                    throw IllegalArgumentException("Argument \"goalTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goalTitle\" is missing and does not have an android:defaultValue")
            }
            val __keyResultId : String?
            if (bundle.containsKey("keyResultId")) {
                __keyResultId = bundle.getString("keyResultId")
                if (__keyResultId == null) {
                    throw IllegalArgumentException("Argument \"keyResultId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyResultId\" is missing and does not have an android:defaultValue")
            }
            val __keyResultTitle : String?
            if (bundle.containsKey("keyResultTitle")) {
                __keyResultTitle = bundle.getString("keyResultTitle")
                if (__keyResultTitle == null) {
                    throw IllegalArgumentException("Argument \"keyResultTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keyResultTitle\" is missing and does not have an android:defaultValue")
            }
            // Bundle.getBoolean also returns false when the key holds a non-boolean value, so the
            // flag is true only when a stored true is found.
            val __comesFromKeyResult : Boolean = if (bundle.containsKey("comesFromKeyResult")) {
                bundle.getBoolean("comesFromKeyResult")
            } else {
                false
            }
            // The arguments are positional and follow the constructor order, so reordering the
            // properties would swap values here.
            return GoalActivityFragmentArgs(__goalId,__goalTitle,__keyResultId,__keyResultTitle,__comesFromKeyResult)
        }
    }
}
