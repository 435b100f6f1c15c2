/*
 * One function object stands in for several callbacks, and kind decides both the branch and how
 * the argument p is cast. Kind 0 takes a Boolean delete result, and kind 1 takes error text. Kind
 * 2 takes a decision status string, and any other kind takes an attachment to preview. If p has a
 * different type than its kind expects, the cast throws ClassCastException.
 */
package app.documents.navigation

import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.details.PendingDocumentDetailsFragment
import com.zenvonor.hr.documents.details.PendingDocumentsDetailsViewModel
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.customtoast.CustomToastView

// Callbacks of the pending document details screen; kind selects which one runs
class PendingDocumentActions(
    val fragment: PendingDocumentDetailsFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // A false result does nothing. A true result shows the success toast before
                // leaving the screen.
                if (p as Boolean) {
                    fragment.showToast(
                        CustomToastView.Type.SUCCESS,
                        CustomToastView.Align.TOP,
                        fragment.getString(R.string.doc_delete_confirmation)
                    )

                    findNavController(fragment).navigateUp()
                }
            }
            // Here p must be an IText.
            1 -> fragment.onErrorToast(p as IText)
            2 -> {
                // The screen is left first, then a toast is shown only for "approved" or
                // "declined". Any other string, or null, shows no toast.
                findNavController(fragment).navigateUp()
                when (p as String?) {
                    "approved" -> fragment.showToast(
                        CustomToastView.Type.SUCCESS,
                        CustomToastView.Align.TOP,
                        fragment.getString(R.string.doc_detail_banner_accepted)
                    )
                    "declined" -> fragment.showToast(
                        CustomToastView.Type.INFO,
                        CustomToastView.Align.TOP,
                        fragment.getString(R.string.doc_detail_banner_rejected)
                    )
                }
            }
            else -> fragment.viewModel.downloadAttachment(
                p as AttachmentModel,
                PendingDocumentsDetailsViewModel.FileAction.PREVIEW
            )
        }
    }
}
