package app.calendar2

import analytics.AnalyticsManager
import calendar.CalendarRepository
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import extensions.FragmentExtensions

/**
 * Indices 0 and 1 resolve from the fragment's Koin scope. 2 returns the arguments, and others
 * return the fragment itself.
 */
class FragmentArgumentProvider(
    val fragment: NewCalendarFragment,
    val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> FragmentExtensions.getKoinScope(fragment).get(CalendarRepository::class, null, null)
            1 -> FragmentExtensions.getKoinScope(fragment).get(AnalyticsManager::class, null, null)
            2 -> {
                val args = fragment.getArguments()

                // Throws instead of returning null when arguments are absent.
                args ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
            }
            else -> fragment
        }
    }
}
