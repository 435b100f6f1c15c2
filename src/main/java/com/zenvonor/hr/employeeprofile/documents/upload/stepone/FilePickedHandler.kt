/*
 * Handles one attachment pick result. A FILE_MAX_SIZE error shows a short Toast with the prepared
 * message. Then the result's uri goes to onFilePicked, and after that null goes to onPickerClosed.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.zenvonor.hr.ui.compose.organisms.attachment.AttachmentPickerRequest
import com.zenvonor.hr.ui.compose.organisms.attachment.IAttachmentPickerSource.ErrorType
import filepicker.AttachmentPickResult

internal class FilePickedHandler(
    private val context: Context,
    private val errorMessage: String,
    private val onFilePicked: (Uri?) -> Unit,
    private val onPickerClosed: (AttachmentPickerRequest?) -> Unit
) : (AttachmentPickResult) -> Unit {
    override fun invoke(fileSelected: AttachmentPickResult) {
        val error = fileSelected.error
        val maxSizeError = ErrorType.FILE_MAX_SIZE
        if (error == maxSizeError) {
            Toast.makeText(context, errorMessage, 0).show()
        }
        // The uri is reported even when the size error fired, and onPickerClosed is called only
        // after it.
        onFilePicked(fileSelected.uri)
        onPickerClosed(null)
    }
}
