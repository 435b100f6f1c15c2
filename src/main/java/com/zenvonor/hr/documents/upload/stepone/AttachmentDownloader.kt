package com.zenvonor.hr.documents.upload.stepone

import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.attachments.repository.FileDirectory

internal class AttachmentDownloader(
    private val viewModel: DocumentUploadViewModel,
    private val attachment: AttachmentModel
) {

    suspend fun download() {

        // Only a successful retrieval updates toolbarState; on failure the previous value stays.
        viewModel.attachmentRepository.retrieveFile(
            directoryProvider = FileDirectory(6),
            fileName = attachment.fileName,
            uri = attachment.url,
            forceDownload = false
        ).onSuccess {
            viewModel.toolbarState.value = it
            // The downloaded file is the one sent again when the edited document is saved.
            viewModel.uriFile.value = it
        }

    }

}
