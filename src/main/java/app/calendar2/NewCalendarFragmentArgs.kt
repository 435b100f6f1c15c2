package app.calendar2

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewCalendarFragmentArgs(
    val filter: String?,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(b: Bundle): NewCalendarFragmentArgs {
            b.setClassLoader(NewCalendarFragmentArgs::class.java.classLoader)
            return NewCalendarFragmentArgs(
                when (b.containsKey("filter")) {
                    // Unlike LoginFragmentArgs, a missing key throws. A present key may still hold
                    // null, since filter is nullable.
                    false -> throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
                    else -> b.getString("filter")
                },
            )
        }
    }
}
