package app.alarms

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the timesheets screen
 *
 * @property [dateRange] - optional date range argument
 */
data class TimesheetsFragmentArgs(
    val dateRange: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimesheetsFragmentArgs {
            return TimesheetsFragmentArgs(
                if (bundle.apply { classLoader = TimesheetsFragmentArgs::class.java.classLoader }.containsKey("dateRange")) bundle.getString("dateRange") else null
            )
        }
    }

}
