package app.alarms

import android.os.Bundle
import navargs.NavArgsUtils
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
                if (NavArgsUtils.hasArgument(bundle, "bundle", TimesheetsFragmentArgs::class.java, "dateRange")) bundle.getString("dateRange") else null
            )
        }
    }

}
