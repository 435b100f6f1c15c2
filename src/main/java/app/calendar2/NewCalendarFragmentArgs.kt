/*
 * Reads the new calendar screen's single optional filter argument back out of a navigation Bundle.
 */
package app.calendar2

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewCalendarFragmentArgs(
    val filter: String?,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(b: Bundle): NewCalendarFragmentArgs {
            // Set before anything is read so parcelled contents unmarshal with the app's classes.
            // A present key holding null still yields null.
            b.setClassLoader(NewCalendarFragmentArgs::class.java.classLoader)
            return NewCalendarFragmentArgs(
                when (b.containsKey("filter")) {
                    // The graph's default is null: the workspace tile passes no filter.
                    false -> null
                    else -> b.getString("filter")
                },
            )
        }
    }
}
