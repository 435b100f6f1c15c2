/*
 * Uploads one attachment's file through the attachment repository. On success it replaces the view
 * model's attachment with the returned value; on failure the attachment is left unchanged.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import com.zenvonor.hr.model.AttachmentModel
import io.sentry.hints.h_2

class UploadAttachment(
    private val viewModel: DocumentUploadViewModel,
    private val attachment: AttachmentModel
) {
    suspend fun upload() {
        val uploadResult = viewModel.attachmentRepository.upload(
            h_2(15),
            attachment.fileName,
            attachment.url
        )
        uploadResult.onSuccess { viewModel.attachment.value = it }
    }
}
