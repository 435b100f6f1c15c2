/*
 * Connects a GoalStatusUpdateCompleteFragment to the attachment picker interfaces. Each launch
 * request stores its request code on the fragment first, then starts the camera or file picker
 * launcher. Attachment events write straight to the fragment's view model, which holds at most one
 * attachment here: selecting one replaces the list with that single item, and onNameChanged
 * ignores its id and clears both.
 */
package app.listeners2

import android.content.Intent
import app.attachments2.ActivityResultHost
import app.attachments2.AttachmentActionListener
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteFragment

class GoalStatusUpdateCompleteCallbacks(@JvmField val fragment: GoalStatusUpdateCompleteFragment): ActivityResultHost, AttachmentActionListener {
    override fun onNameChanged(id: String) {
        val viewModel = fragment.viewModel
        viewModel.attachment = null
        viewModel.attachments.value = emptyList()
    }

    override fun handlePermissionResult(requestCode: Int, permissions: Array<String>) {
        fragment.cameraRequestCode = requestCode
        fragment.cameraLauncher.launch(permissions)
    }

    override fun onAttachmentSelected(attachment: Attachment) {
        val viewModel = fragment.viewModel
        viewModel.attachment = attachment
        viewModel.attachments.value = listOf(attachment)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        fragment.selectRequestCode = requestCode
        fragment.filePickerLauncher.launch(intent)
    }
}
