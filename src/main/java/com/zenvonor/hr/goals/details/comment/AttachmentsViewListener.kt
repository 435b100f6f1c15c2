package com.zenvonor.hr.goals.details.comment

import android.content.Intent
import app.attachments2.ActivityResultHost
import app.attachments2.AttachmentActionListener
import com.zenvonor.hr.attachments.Attachment

/**
 * The goal comment screen's side of its attachments box: starts the pickers the box asks for
 * through the screen's launchers (keeping the request codes for the results), and keeps the one
 * attached file on the view model.
 */
class AttachmentsViewListener(
    private val fragment: GoalCommentFragment
) : ActivityResultHost, AttachmentActionListener {

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        fragment.requestCode = requestCode
        fragment.documentPickerLauncher.launch(intent)
    }

    override fun handlePermissionResult(requestCode: Int, permissions: Array<String>) {
        fragment.permissionRequestCode = requestCode
        fragment.mediaPickerLauncher.launch(permissions)
    }

    /** Emptying the box drops the attachment. */
    override fun onNameChanged(name: String) {
        fragment.viewModel.attachment = null
        fragment.viewModel.attachments.value = emptyList()
    }

    override fun onAttachmentSelected(attachment: Attachment) {
        fragment.viewModel.attachment = attachment
        fragment.viewModel.attachments.value = listOf(attachment)
    }
}
