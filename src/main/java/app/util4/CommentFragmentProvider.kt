/*
 * Supplies a value on demand, chosen by kind. Kind 0 gets the EventListener2 from the fragment's
 * Koin scope, kind 1 gets the fragment's arguments Bundle, and any other kind returns the fragment
 * itself.
 */
package app.util4

import app.callbacks.EventListener2
import com.zenvonor.hr.goals.details.comment.GoalCommentFragment
import app.utils.ComposeUtils

class CommentFragmentProvider(val kind: Int, val fragment: GoalCommentFragment) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ComposeUtils.getKoinScope(fragment).get<EventListener2>(
                EventListener2::class,
                null,
                null
            )

            // Fails at once if the fragment was created without arguments.
            1 -> fragment.getArguments() ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
    }
}
