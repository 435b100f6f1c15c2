package alarms

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the reminder edit screen (TimesheetReminderFragment), written from its callers:
 * TimesheetsToReminderAction puts "groupId" (null for a new reminder), and AlarmEditViewModel
 * loads the group's first alarm when it is set.
 *
 * @property [groupId] - the reminder group to edit, or null to add a new one
 */
data class TimesheetReminderFragmentArgs(
    val groupId: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("groupId", groupId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimesheetReminderFragmentArgs {
            return TimesheetReminderFragmentArgs(
                if (bundle.apply { classLoader = TimesheetReminderFragmentArgs::class.java.classLoader }.containsKey("groupId")) bundle.getString("groupId") else null
            )
        }
    }
}
