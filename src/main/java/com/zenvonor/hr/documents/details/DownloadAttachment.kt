/*
 * Fetches an attachment file, always forcing a download. On success it stores the requested action
 * and wraps the file in an Event. Downloading is cleared whether or not retrieval succeeded.
 */
package com.zenvonor.hr.documents.details

import com.zenvonor.hr.model.AttachmentModel
import events.Event
import com.zenvonor.hr.attachments.repository.FileDirectory

internal suspend fun PendingDocumentsDetailsViewModel.downloadAttachmentFile(
    attachment: AttachmentModel?,
    action: PendingDocumentsDetailsViewModel.FileAction,
) {
    // A null attachment gives an empty name and URL.
    val fileName = attachment?.fileName.orEmpty()
    val url = attachment?.url.orEmpty()
    // The repository already wraps the outcome in a Result
    attachmentRepository.retrieveFile(
        directoryProvider = FileDirectory(6),
        fileName = fileName,
        uri = url,
        forceDownload = true
    ).onSuccess { file ->
        fileAction.value = action
        fileEvent.value = Event(file)
    }
    downloading.value = false
}
