/*
 * Checks a picked Uri against a size limit and reports an AttachmentPickResult. An accepted file
 * keeps its Uri; an oversized file is replaced by Uri.EMPTY with FILE_MAX_SIZE; no pick at all
 * yields Uri.EMPTY with NONE.
 */
package com.zenvonor.hr.ui.compose.organisms.attachment

import android.content.Context
import android.net.Uri
import ra.AttachmentPickResult

internal class AttahcmentPickerGallerySourceResultCallback(
    private val context: Context,
    private val onResult: (AttachmentPickResult) -> Unit
) : (Uri?) -> Unit {
    override fun invoke(p1: Uri?) {
        // A null Uri means nothing was chosen, so that case falls through to the empty result at
        // the end.
        if (p1 != null) {
            // The size is read from a read-only file descriptor that use closes again. If the
            // descriptor is null, the size counts as 0L and the file passes the check.
            val fileSize = context.contentResolver.openFileDescriptor(p1, "r")?.use {
                it.statSize
            } ?: 0L

            // The limit is 25 * 1024 * 1024 = 26,214,400 bytes, inclusive, so a file of exactly
            // that size is accepted and a 30 MiB file (31,457,280 bytes) is not.
            if (fileSize <= 25 * 1024 * 1024) {
                onResult.invoke(
                    AttachmentPickResult(
                        uri = p1,
                        error = IAttachmentPickerSource.ErrorType.NONE
                    )
                )
            } else {
                // The chosen Uri is dropped here, so a listener that sees FILE_MAX_SIZE gets no
                // reference to the file.
                onResult.invoke(
                    AttachmentPickResult(
                        uri = Uri.EMPTY,
                        error = IAttachmentPickerSource.ErrorType.FILE_MAX_SIZE
                    )
                )
            }
        } else {
            // No selection reports an empty Uri without an error, the same shape as a cancelled
            // camera capture.
            onResult.invoke(
                AttachmentPickResult(
                    uri = Uri.EMPTY,
                    error = IAttachmentPickerSource.ErrorType.NONE
                )
            )
        }
    }
}
