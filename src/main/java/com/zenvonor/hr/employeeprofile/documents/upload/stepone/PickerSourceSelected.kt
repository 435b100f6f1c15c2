/*
 * Turns the bottom-sheet entry the user chose into an AttachmentPickerRequest for
 * onSourceSelected. DocumentUploadFormContent builds it as the item callback of its source sheet.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import com.zenvonor.hr.model.CameraBottomSheetMenuItem
import com.zenvonor.hr.model.DocumentBottomSheetMenuItem
import com.zenvonor.hr.model.GalleryBottomSheetMenuItem
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.ui.compose.organisms.attachment.AttachmentPickerRequest

// Maps the chosen menu entry to a picker source: 0 camera, 2 gallery, 1 document
internal class PickerSourceSelected(
    private val onSourceSelected: (AttachmentPickerRequest) -> Unit
) : (IBottomSheetMenuItem) -> Unit {
    override fun invoke(item: IBottomSheetMenuItem) {
        // The when is a statement, so an item of any other IBottomSheetMenuItem type produces no
        // request and no error.
        when (item) {
            is CameraBottomSheetMenuItem -> onSourceSelected(AttachmentPickerRequest(0))
            is GalleryBottomSheetMenuItem -> onSourceSelected(AttachmentPickerRequest(2))
            is DocumentBottomSheetMenuItem -> onSourceSelected(AttachmentPickerRequest(1))
        }
    }
}
