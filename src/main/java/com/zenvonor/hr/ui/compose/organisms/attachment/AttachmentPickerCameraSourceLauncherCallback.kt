/*
 * Converts the Boolean outcome of a camera launch into an AttachmentPickResult for onResult.
 */
package com.zenvonor.hr.ui.compose.organisms.attachment

import android.net.Uri
import ra.AttachmentPickResult

internal class AttachmentPickerCameraSourceLauncherCallback(
    private val onResult: (AttachmentPickResult) -> Unit,
    private val uri: Uri
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // On true, the Uri captured at construction is reported.
        if (p1) {
            onResult.invoke(
                AttachmentPickResult(
                    uri = uri,
                    error = IAttachmentPickerSource.ErrorType.NONE
                )
            )
        } else {
            // On false, Uri.EMPTY is reported, but still with ErrorType.NONE, so a listener can
            // tell a failed or cancelled capture apart only by the empty Uri.
            onResult.invoke(
                AttachmentPickResult(
                    uri = Uri.EMPTY,
                    error = IAttachmentPickerSource.ErrorType.NONE
                )
            )
        }
    }
}
