/*
 * Lazily supplies one of three dependencies for a GoalsFragment as a no-argument function, and the
 * index picks which one. Index 0 fetches an EventListener2 and index 1 a PerformanceNamingProvider
 * from the fragment's Koin scope. Any other index returns the back stack entry of the goals
 * navigation graph.
 */
package goals.ui

import app.callbacks.EventListener2
import androidx.navigation.fragment.findNavController
import app.performance.PerformanceNamingProvider
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.GoalsFragment

class GoalsDependencies(
    val fragment: GoalsFragment,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // Both Koin lookups pass no qualifier and no parameters, so the default binding of
                // the type is returned.
                return (
                    ComposeUtils.getKoinScope(fragment).get<EventListener2>(
                        EventListener2::class, null, null
                    )
                )
            }
            1 -> {
                return (
                    ComposeUtils.getKoinScope(fragment).get<PerformanceNamingProvider>(
                        PerformanceNamingProvider::class,
                        null,
                        null
                    )
                )
            }
            else -> {
                // Back stack entry of the goals navigation graph
                fragment.findNavController().getBackStackEntry(R.id.goals_navigation)
            }
        }
    }
}
