/*
 * Parses the fragment's selectedAttachmentUriString argument and passes the URI to
 * AttachmentFiles.copyToCache. A non-null result is stored as the request's attachment, and a null
 * result leaves the attachment as it was.
 */
package com.zenvonor.hr.documents.upload.steptwo

import android.content.Context
import android.net.Uri
import app.ui.compose.AttachmentFiles

internal class DocumentUploadAttachmentCoroutine(
    private val context: Context,
    private val fragment: DocumentUploadStepTwoFragment
) {
    fun run() {
        val uri = Uri.parse(fragment.args.selectedAttachmentUriString)
        AttachmentFiles.copyToCache(context, uri)
            ?.let { file ->
                fragment.viewModel.request.attachment = file
            }
    }
}
