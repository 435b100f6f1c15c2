/*
 * Pairs a picked file's Uri with its error type, which is NONE unless set; isFileTooLarge checks
 * for FILE_MAX_SIZE.
 */
package app.ui.compose

import android.net.Uri
import com.zenvonor.hr.ui.compose.organisms.attachment.IAttachmentPickerSource.ErrorType

data class AttachmentPickerFile(
    val uri: Uri,
    val errorType: ErrorType = ErrorType.NONE
) {
    val isFileTooLarge: Boolean
        get() = errorType == ErrorType.FILE_MAX_SIZE
}
