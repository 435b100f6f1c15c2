/*
 * Acts as a no-argument function that hands a GoalsTeamFragment the object selected by mode. Modes
 * 0 and 1 resolve PerformanceNamingProvider and EventListener2 from ComposeUtils.getKoinScope,
 * mode 2 returns the goals_navigation back stack entry and mode 3 the arguments, which must be
 * non-null. Any other value returns the fragment.
 */
package app.goals2

import app.callbacks.EventListener2
import app.performance.PerformanceNamingProvider
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.team.GoalsTeamFragment
import androidx.navigation.fragment.findNavController
import app.utils.ComposeUtils

class GoalsTeamDependencies(
    val fragment: GoalsTeamFragment,
    val mode: Int
) : () -> Any? {
    // mode wählt die Abhängigkeit, die für das Fragment geliefert wird
    override fun invoke(): Any? {
        return when (mode) {
            0 -> ComposeUtils.getKoinScope(fragment).get<PerformanceNamingProvider>(PerformanceNamingProvider::class, null, null)
            1 -> ComposeUtils.getKoinScope(fragment).get<EventListener2>(EventListener2::class, null, null)
            2 -> fragment.findNavController().getBackStackEntry(R.id.goals_navigation)
            3 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
