/*
 * Supplies lazy values chosen by kind: 0 resolves the EventListener2 from the fragment's Koin
 * scope, 1 returns the goals graph back stack entry, and any other kind returns the fragment.
 */
package app.goals5

import com.zenvonor.hr.R
import app.utils.ComposeUtils
import androidx.navigation.fragment.findNavController
import app.callbacks.EventListener2

class KeyResultsProvider(val fragment: KeyResultsFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {

        0 -> {
            ComposeUtils.getKoinScope(fragment).get<EventListener2>(EventListener2::class, null, null)
        }

        1 -> {
            fragment.findNavController().getBackStackEntry(R.id.goals_navigation)
        }

        else -> fragment
    }
}
