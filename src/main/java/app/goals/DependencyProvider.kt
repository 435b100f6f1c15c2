/*
 * Resolves, per kind, one dependency for a GoalsPersonalFragment lazy: kinds 0 and 1 come from its
 * Koin scope, 2 from navigation, and any other kind returns the fragment itself.
 */
package app.goals

import app.callbacks.EventListener2
import app.performance.PerformanceNamingProvider
import com.zenvonor.hr.R
import androidx.navigation.fragment.findNavController
import app.utils.ComposeUtils

class DependencyProvider(
        val fragment: GoalsPersonalFragment,
        val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ComposeUtils.getKoinScope(fragment).get<PerformanceNamingProvider>(PerformanceNamingProvider::class, null, null)
        1 -> ComposeUtils.getKoinScope(fragment).get<EventListener2>(EventListener2::class, null, null)
        // Throws if goals_navigation isn't on the back stack.
        2 -> fragment.findNavController().getBackStackEntry(R.id.goals_navigation)
        else -> fragment
    }
}
