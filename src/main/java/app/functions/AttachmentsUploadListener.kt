/*
 * Forwards attachment-picker events from the attachments view to GoalStatusUpdateTypeFragment and
 * its view model. Selecting or clearing an attachment updates both the view model's attachment
 * field and progressLiveData. Each launch method first records a request code on the fragment, and
 * FragmentResultCallback reads that code back when the result arrives.
 */
package app.functions

import android.content.Intent
import app.attachments2.ActivityResultHost
import app.attachments2.AttachmentActionListener
import app.util3.UiUtils
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeFragment

class AttachmentsUploadListener(
    @JvmField val title: GoalStatusUpdateTypeFragment,
) : ActivityResultHost, AttachmentActionListener {
    override fun onNameChanged(id: String) {
        val viewModel = title.viewModel
        // Clearing posts an empty list rather than null, so the posted value is a list in both
        // cases.
        viewModel.attachment = null
        viewModel.progressLiveData.k(emptyList<Attachment>())
    }

    override fun handlePermissionResult(requestCode: Int, permissions: Array<String>) {
        val fragment = title
        fragment.selectedPosition = requestCode
        fragment.imageLauncher.launch(permissions)
    }

    override fun onAttachmentSelected(attachment: Attachment) {
        val viewModel = title.viewModel
        viewModel.attachment = attachment
        viewModel.progressLiveData.k(UiUtils.singletonListOf(attachment))
    }

    override fun startActivityForResult(intent: Intent, pendingRequestCode: Int) {
        val fragment = title
        fragment.pendingRequestCode = pendingRequestCode
        fragment.documentLauncher.launch(intent)
    }
}
