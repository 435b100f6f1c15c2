/*
 * Connects the attachments component to the send-feedback fragment. Selecting an attachment or
 * changing its name updates the view model's single attachment and its attachments list together.
 * Activity and permission requests are launched through the fragment's launchers. Each launch
 * first stores its request code on the fragment, because AttachmentsResultCallback reads the code
 * back when the result arrives.
 */
package app.feedback.nav

import android.content.Intent
import app.attachments2.ActivityResultHost
import app.attachments2.AttachmentActionListener
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment

class MiviTorAttachmentListener(
    private val fragment: SendMiviTorFragment
) : AttachmentActionListener, ActivityResultHost {
    override fun onNameChanged(id: String) {
        val viewModel = fragment.viewModel
        // A name change drops the current attachment, and the list is set empty so observers stay
        // in step with attachment.
        viewModel.attachment = null
        viewModel.attachments.value = emptyList()
    }

    override fun handlePermissionResult(requestCode: Int, permissions: Array<String>) {
        fragment.savedSecondIndex = requestCode
        fragment.permissionRequester.launch(permissions)
    }

    override fun onAttachmentSelected(attachment: Attachment) {
        val viewModel = fragment.viewModel
        viewModel.attachment = attachment
        viewModel.attachments.value = listOf(attachment)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        fragment.savedFirstIndex = requestCode
        fragment.attachmentPicker.launch(intent)
    }
}
