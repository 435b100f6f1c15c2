package app.viewmodels

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navgraph's safe args navigation argument class for GoalImagePreviewFragment navigation.
 */
data class GoalImagePreviewFragmentArgs @JvmOverloads constructor(val imageUrl: String) : NavArgs {

    companion object {

        /**
         * Convenience method for converting a Bundle into safe args nav graph argument
         * class for fragment when its navigated to
         *
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoalImagePreviewFragmentArgs {
            // Point the bundle at this class's loader before reading any value, so its contents
            // are unparcelled with a loader that knows the app's classes.
            bundle.classLoader = GoalImagePreviewFragmentArgs::class.java.classLoader
            val __imageUrl : String?
            if (bundle.containsKey("imageUrl")) {
                __imageUrl = bundle.getString("imageUrl")
                // The key can be present yet map to null; the non-null property cannot hold that,
                // so it fails here instead of later.
                if (__imageUrl == null) {
                    throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key is an error and never falls back
                // silently.
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }


            val __result = GoalImagePreviewFragmentArgs(__imageUrl)


            return __result
        }
    }
}
