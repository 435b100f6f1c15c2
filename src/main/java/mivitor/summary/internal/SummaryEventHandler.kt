/*
 * Sends the summary screen's observed values to its fragment, and the kind fixes which callback an
 * instance serves. Kinds 1 and 2 work together: kind 2 asks the view model to download the first
 * attachment with action NONE, and kind 1 puts a NONE file into the attachments grid or opens an
 * OPEN file in another app. Kind 0 sets the progress bar, and any other kind shows an error toast.
 */
package mivitor.summary.internal

import android.content.Intent
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.mivitor.summary.MiviTorSummaryFragment
import com.zenvonor.hr.mivitor.summary.MiviTorSummaryViewModel
import com.zenvonor.hr.ui.text.IText
import app.attachment.EmptyFileModel
import app.ui.progress.setVisibleIf

// Observer callbacks of the summary screen; kind selects which one this instance handles.
class SummaryEventHandler(
    private val fragment: MiviTorSummaryFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * The value's runtime type must match the kind, since each branch casts it without a check,
     * and a mismatch throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.setProgressBarVisibility(value as Int)
            1 -> {
                val event = value as FileWrapper
                val fileModel = event.downloadedFile.content
                // An event with null content does nothing for either action.
                if (fileModel != null) {
                    when (event.fileAction) {
                        MiviTorSummaryViewModel.FileAction.OPEN -> {
                            val uri = fileModel.getUri()
                            val mimeType = fileModel.mimeType
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(uri, mimeType)
                            // Assigning flags replaces any others and lets the receiving app read
                            // the content URI.
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            fragment.startActivity(intent)
                        }
                        MiviTorSummaryViewModel.FileAction.NONE -> {
                            // The binding is asserted non-null, so a call after the fragment's
                            // view is gone throws.
                            val attachmentsGrid = fragment.binding!!.attachmentsGrid
                            if (fileModel !is EmptyFileModel) {
                                val uri = fileModel.getUri()
                                val fileName = fileModel.fileName
                                val mimeType = fileModel.mimeType
                                val path = fileModel.getUriString()
                                // The grid is replaced by a one-item list, and a null name, path
                                // or type becomes an empty string.
                                attachmentsGrid.attachments =
                                    listOf(
                                        AttachmentModel(
                                            fileName = fileName ?: "",
                                            localUri = uri,
                                            localPath = path ?: "",
                                            contentType = mimeType ?: ""
                                        )
                                    )
                            }
                        }
                    }
                }
            }
            2 -> {
                val attachments = value as List<AttachmentModel>
                // Only the first attachment is downloaded and any later ones are ignored. For
                // example, a list of three shows a single file.
                when (attachments.isNotEmpty()) {
                    true -> fragment.viewModel.downloadAttachment(
                        attachments.first(),
                        MiviTorSummaryViewModel.FileAction.NONE
                    )
                    false -> {
                        // An empty list hides both the title and the grid instead of showing an
                        // empty grid.
                        fragment.binding!!.titleText.setVisibleIf(false)
                        fragment.binding!!.attachmentsGrid.setVisibleIf(false)
                    }
                }
            }
            else -> fragment.onErrorToast(value as IText)
        }
    }
}
