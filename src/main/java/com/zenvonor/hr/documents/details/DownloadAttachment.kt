package com.zenvonor.hr.documents.details

import com.zenvonor.hr.model.AttachmentModel
import events.Event

internal suspend fun PendingDocumentsDetailsViewModel.downloadAttachmentFile(
    attachment: AttachmentModel?,
    action: PendingDocumentsDetailsViewModel.FileAction,
) {
    // A null attachment, or null fields, becomes empty strings here.
    val fileName = attachment?.fileName.orEmpty()
    val url = attachment?.url.orEmpty()
    // The repository already wraps the outcome in a Result
    attachmentRepository.retrieveFile(
        category = FileCategory.Attachments,
        fileName = fileName,
        url = url,
        isInternal = true
    ).onSuccess { file ->
        fileAction.value = action
        sheetState.value = Event(file)
    }
    // Runs after success or failure alike; a failed retrieval shows no sheet.
    downloading.value = false
}
