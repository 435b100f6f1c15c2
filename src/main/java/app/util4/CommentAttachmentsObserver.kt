/*
 * Serves as one of two observers, chosen by kind. Kind 0 shows an attachment list and a
 * count-based title. Any other kind expects a GoalCommentEvent and navigates up from the fragment.
 */
package app.util4

import app.ui.binding.CommentAttachmentsBaseBinding
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.goals.details.comment.GoalCommentFragment
import app.utils.ComposeUtils

class CommentAttachmentsObserver(val kind: Int, val fragment: GoalCommentFragment) : (Any) -> Unit {
    override fun invoke(o: Any) {
        when (kind) {
            // The binding must be non-null and a CommentAttachmentsBaseBinding, or this throws.
            0 -> (fragment.binding!! as CommentAttachmentsBaseBinding).attachmentsView.apply {
                val list = o as List<Attachment?>
                setAttachments(list)
                // The size is passed twice: once to pick the plural form and once to fill in the
                // count, so 1 gives the singular text.
                setTitle(resources.getQuantityString(R.plurals.attachments_string_android_only, list.size, list.size))
            }

            else -> {
                // A value that is not a GoalCommentEvent causes a ClassCastException before
                // navigation.
                o as GoalCommentEvent
                ComposeUtils.navigateUp(fragment)
            }
        }
    }
}
