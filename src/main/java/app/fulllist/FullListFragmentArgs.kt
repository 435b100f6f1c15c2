/*
 * Reads the full list screen's retrievalType argument from a navigation Bundle, using "NONE" when
 * the key is absent.
 */
package app.fulllist

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for [FullListFragment]
 */
data class FullListFragmentArgs(
    val retrievalType: String = "NONE"
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullListFragmentArgs {
            bundle.setClassLoader(FullListFragmentArgs::class.java.classLoader)
            val __retrievalType : String
            if (bundle.containsKey("retrievalType")) {
                // An explicit null string throws, while an absent key falls back to the default
                // below, so an empty Bundle and one holding null behave differently.
                __retrievalType = bundle.getString("retrievalType") ?:
                        throw IllegalArgumentException(
                            "Argument \"retrievalType\" is marked as non-null but was passed a null value."
                        )
            } else {
                __retrievalType = "NONE"
            }
            return FullListFragmentArgs(__retrievalType)
        }
    }
}
