/*
 * Connects the attachment widget's callbacks to GoalCommentFragment. A selection or a name change
 * writes to the fragment's view model. A permission or document request first saves its request
 * code on the fragment and then starts the matching launcher, so that CommentResultHandler can
 * pass that code back when the result arrives.
 */
package app.util4

import android.content.Intent
import app.attachments2.ActivityResultHost
import app.attachments2.AttachmentActionListener
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.goals.details.comment.GoalCommentFragment
import app.util3.UiUtils

class CommentAttachmentListener(val fragment: GoalCommentFragment) : ActivityResultHost,
    AttachmentActionListener {
    /**
     * Any name change clears the selection completely, and the id is not used.
     */
    override fun onNameChanged(id: String) {
        fragment.viewModel.apply {
            attachment = null
            attachments.value = emptyList()
        }
    }
    override fun handlePermissionResult(requestCode: Int, permissions: Array<String>) {
        // Saved before launching because the result callback reads permissionRequestCode when the
        // result comes back.
        fragment.permissionRequestCode = requestCode
        fragment.mediaPickerLauncher.launch(permissions)
    }
    override fun onAttachmentSelected(attachment: Attachment) {
        fragment.viewModel.apply {
            this.attachment = attachment
            // The list is replaced with just this item, so only one attachment is kept at a time.
            this.attachments.value = UiUtils.singletonListOf(attachment)
        }
    }
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        fragment.requestCode = requestCode
        fragment.documentPickerLauncher.launch(intent)
    }
}
