/*
 * Downloads a comment's attachment and, on success, stores the file in pendingState and sets the
 * confirm state to a download action.
 */
package com.zenvonor.hr.meetings.feature.details

import app.employee.edit.DismissAction
import com.zenvonor.hr.attachments.repository.FileDirectory
import com.zenvonor.hr.attachments.DownloadAction
import com.zenvonor.hr.attachments.repository.FileRepository
import meeting.details.ui.Comment

/**
 * Called by: [MeetingDetailsViewModel.downloadAttachment]
 * Service: [FileRepository.retrieveFile]
 */
internal suspend fun MeetingDetailsViewModel.downloadAttachmentRequest(attachment: Comment) {
    // A missing file name becomes an empty string, the uri is fileSelected turned into a string by
    // a template, and forceDownload is always true.
    attachmentRepository
        .retrieveFile(
            directoryProvider = FileDirectory(6),
            fileName = attachment.commentData.fileName ?: "",
            uri = "${attachment.commentData.fileSelected}",
            forceDownload = true
        )
        .onSuccess { file ->
            pendingState.value = file
            confirmState.value = DownloadAction.DOWNLOAD
        }
        .consumeResult()
    // Dismissed whether the download succeeded or failed; a failure gets no other handling here
    // besides consumeResult.
    screenState.value = DismissAction
}
