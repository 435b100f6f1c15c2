/*
 * Supplies a value chosen by kind. Kind 0 gets the event listener from the fragment's Koin scope.
 * Kind 1 gets the back stack entry of the announcements navigation graph. Any other kind returns
 * the fragment's arguments.
 */
package announcements.ui2

import androidx.navigation.fragment.findNavController
import app.callbacks.EventListener2 as EventListener
import com.zenvonor.hr.R
import com.zenvonor.hr.announcements.AnnouncementsFragment
import app.utils.ComposeUtils

class AnnouncementsFragmentProvider(val fragment: AnnouncementsFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {

            0 ->
                ComposeUtils.getKoinScope(fragment).get<EventListener>(EventListener::class, null, null)


            // getBackStackEntry throws IllegalArgumentException if this graph is not on the back
            // stack.
            1 -> fragment.findNavController().getBackStackEntry(R.id.announcements_navigation)

            else ->
                fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
    }
}
