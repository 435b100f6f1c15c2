/*
 * Forwards a picked attachment sheet option to the fragment's listener as an
 * AttachmentsUploadView, after dismissing the sheet. Nothing is forwarded when the listener is
 * null.
 */
package app.attachments4

import com.zenvonor.hr.attachments.ui.AttachmentsUploadView
import com.zenvonor.hr.attachments.ui.compose.BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID

class AttachmentItemClickHandler(
    private val fragment: AttachmentsBottomSheetFragment,
    private val caseIndex: Int
) : (ItemClickedID) -> Unit {

    override fun invoke(id: ItemClickedID) {
        // The sheet closes once an option is picked, before the picker opens.
        fragment.dismiss()
        // Both branches call onSheetItemClicked, so caseIndex 0 and 1 behave the same.
        when (caseIndex) {
            0 -> fragment.listener?.let { (it as AttachmentsUploadView).onSheetItemClicked(id) }
            else -> fragment.listener?.let { (it as AttachmentsUploadView).onSheetItemClicked(id) }
        }
    }
}
