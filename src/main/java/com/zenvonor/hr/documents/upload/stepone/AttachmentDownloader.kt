package com.zenvonor.hr.documents.upload.stepone

import com.zenvonor.hr.model.AttachmentModel
import handlers.FileRetrievalHandler

internal class AttachmentDownloader(
    private val viewModel: DocumentUploadViewModel,
    private val attachment: AttachmentModel
) {

    suspend fun download() {

        // Only a successful retrieval updates toolbarState; on failure the previous value stays.
        viewModel.attachmentRepository.retrieveFile(
            handler = FileRetrievalHandler(6),
            fileName = attachment.fileName,
            url = attachment.url,
            fromCamera = false
        ).onSuccess {
            viewModel.toolbarState.value = it
        }

    }

}
