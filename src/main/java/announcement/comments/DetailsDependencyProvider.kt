package announcement.comments

import app.callbacks.EventListener2
import com.zenvonor.hr.R
import com.zenvonor.hr.announcements.details.AnnouncementsDetailsFragment
import androidx.navigation.fragment.findNavController
import app.utils.ComposeUtils

/**
 * Supplies the details fragment's dependencies: the analytics listener, the navigation
 * back stack entry, the fragment arguments or the fragment itself.
 */
class DetailsDependencyProvider(val fragment: AnnouncementsDetailsFragment, val mode: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> ComposeUtils.getKoinScope(fragment).get<EventListener2>(EventListener2::class, null, null)
            1 -> fragment.findNavController().getBackStackEntry(R.id.announcements_navigation)
            2 -> {
                // A fragment without arguments fails here with an IllegalStateException naming it,
                // instead of returning null.
                val arguments = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                arguments
            }
            else -> fragment
        }
    }
}
