/*
 * Lazily supplies values to the goal details fragment, chosen by kind. Kind 0 fetches a
 * PerformanceNamingProvider from the fragment's Koin scope. Kind 1 returns the back stack entry of
 * the goals navigation graph. Any other kind returns the fragment's arguments.
 */
package goals.navigation

import androidx.navigation.fragment.findNavController
import app.performance.PerformanceNamingProvider
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.details.GoalDetailsFragment

class GoalDetailsSupplier(
    private val fragment: GoalDetailsFragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ComposeUtils.getKoinScope(fragment).get<PerformanceNamingProvider>(PerformanceNamingProvider::class, null, null)
            // getBackStackEntry throws if the goals_navigation graph is not on the back stack. The
            // default branch throws IllegalStateException when arguments is null.
            1 -> fragment.findNavController().getBackStackEntry(R.id.goals_navigation)
            else -> fragment.arguments ?: throw IllegalStateException(
                "Fragment " + fragment + " has null arguments"
            )
        }
    }
}
