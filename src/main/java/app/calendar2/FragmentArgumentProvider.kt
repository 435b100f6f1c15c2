/*
 * Supplies values for the calendar fragment by index. Indexes 0 and 1 resolve AccountPreferences
 * and EventListener2 from the fragment's Koin scope, 2 returns its arguments, and any other index
 * returns the fragment itself.
 */
package app.calendar2

import app.callbacks.EventListener2
import app.preferences.AccountPreferences
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import app.utils.FragmentExtensions

class FragmentArgumentProvider(
    val fragment: NewCalendarFragment,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> FragmentExtensions.getKoinScope(fragment).get<AccountPreferences>(AccountPreferences::class, null, null)
            1 -> FragmentExtensions.getKoinScope(fragment).get<EventListener2>(EventListener2::class, null, null)
            2 -> {
                val args = fragment.getArguments()

                // Missing arguments fail fast here instead of being returned as null.
                args ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
            }
            else -> fragment
        }
    }
}
