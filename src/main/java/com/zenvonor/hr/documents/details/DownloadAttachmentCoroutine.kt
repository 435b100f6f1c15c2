/*
 * Fetches an attachment file through attachmentRepository and, on success, publishes it with the
 * requested action; downloading is cleared either way.
 */
package com.zenvonor.hr.documents.details

import com.zenvonor.hr.model.AttachmentModel
import events.Event
import com.zenvonor.hr.attachments.repository.FileDirectory

internal suspend fun DocumentDetailsComposeViewModel.runDownloadAttachment(
    content: AttachmentModel?,
    fileAction: DocumentDetailsComposeViewModel.FileAction,
) {
    // A null attachment still makes the request, with empty name and url.
    val path = content?.fileName.orEmpty()
    val url = content?.url.orEmpty()

    attachmentRepository.retrieveFile(
        FileDirectory(6),
        path,
        url,
        true
    ).onSuccess { result ->
        this.fileAction.value = fileAction
        fileEvent.value = Event(result)
        downloading.value = false
    }.onFailure {
        downloading.value = false
    }
}
