/*
 * Handles the details screen's events through one untyped callback whose branch is fixed by kind.
 * Kind 0 acts on a downloaded file, 1 handles the loaded attachment list, 2 forwards a progress
 * bar visibility, and any other kind shows an error toast. Each branch casts its argument to the
 * type it expects, so whoever creates a callback must pair the kind with a matching value or the
 * cast throws ClassCastException. All paths return Unit.
 */
package app.mivitor.details

import android.content.Intent
import app.attachment.EmptyFileModel
import app.support.setVisibleOrGone
import app.ui.binding.FeedbackDetailsBinding
import app.util3.UiUtils
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.mivitor.details.MiviTorDetailsFragment
import com.zenvonor.hr.mivitor.details.MiviTorDetailsViewModel
import com.zenvonor.hr.ui.text.IText

class MiviTorDetailsCallback(
    private val fragment: MiviTorDetailsFragment,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        when (kind) {
            0 -> {
                p as FileWrapper
                // When the content is null there is nothing to handle, so the callback returns at
                // once.
                val notHandledFile = p.downloadedFile.content ?: return Unit
                // First file action opens the file in another app, the second shows it in the attachment grid
                when (p.fileAction.ordinal) {
                    0 -> {
                        val intent: Intent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(notHandledFile.getUri(), notHandledFile.mimeType)
                            // The read grant lets the receiving app open the content URI without
                            // holding its own permission.
                            setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        fragment.startActivity(intent)
                    }

                    1 -> {
                        val feedbackDetailsBinding = fragment.binding as FeedbackDetailsBinding
                        // An EmptyFileModel placeholder leaves the grid unchanged. Any other file
                        // replaces the grid with a one-item list, and a null name or URI string
                        // becomes an empty one.
                        if (notHandledFile !is EmptyFileModel) {
                            feedbackDetailsBinding.attachment.setAttachments(
                                UiUtils.singletonListOf(
                                    AttachmentModel(
                                        fileName = notHandledFile.fileName.orEmpty(),
                                        uri = notHandledFile.getUri(),
                                        uriString = notHandledFile.uriString.orEmpty(),
                                        mimeType = notHandledFile.mimeType
                                    )
                                )
                            )
                        }
                    }
                }
            }

            1 -> {
                p as List<AttachmentModel>
                // An empty list hides both the title and the grid and starts no download.
                if (p.isEmpty()) {
                    val feedbackDetailsBinding2 = fragment.binding as FeedbackDetailsBinding
                    feedbackDetailsBinding2.attachmentTitle.setVisibleOrGone(false)
                    feedbackDetailsBinding2.attachment.setVisibleOrGone(false)
                    return Unit
                }
                // Only the first attachment is downloaded; the rest of the list is not used here.
                fragment.viewModel.downloadAttachment(
                    attachmentModel = p.first(),
                    fileAction = MiviTorDetailsViewModel.FileAction.NONE
                )
            }

            2 -> {
                p as Int
                fragment.setProgressBarVisibility(visibility = p)
            }

            else -> {
                // Every kind other than 0, 1 or 2 lands here, so its argument must be an IText.
                p as IText
                fragment.onErrorToast(message = p)
            }
        }
        return Unit
    }
}
