package com.zenvonor.hr.meetings.feature.details

import app.employee.edit.DismissAction
import com.zenvonor.hr.attachments.repository.FileDirectory
import files.withExtension
import com.zenvonor.hr.attachments.repository.FileRepository

/**
 * Called by: [MeetingDetailsViewModel.getMeetingPDF]
 * Services: [MeetingsServiceLayer.cancelMeeting], [FileRepository.retrieveFile]
 * Extra requests: Downloads the meeting PDF into [MeetingDetailsViewModel.pendingState].
 */
internal suspend fun MeetingDetailsViewModel.getMeetingPdfFile() {
    // The returned data carries the URL of the meeting PDF.
    val response = meetingService.cancelMeeting(assigneeId = assigneeId, meetingId = meetingId)

    // On failure, report the error and stop without attempting a download.
    if (response.isFailure) {
        response.consumeResult()
        screenState.value = DismissAction
        return
    }

    val data = response.getOrThrow().data
    // If no name can be decoded from the URL, a fallback name is built from the current time and
    // the "attachment_" prefix.
    val fileName =
        kotlin.runCatching { FileRepository.decodeUrlFileName(data.url) }.getOrNull()
            ?: io.ably.lib.http.a_2.n(System.currentTimeMillis(), "attachment_")
    // The ".pdf" extension is applied to whichever name was chosen.
    val name = fileName.withExtension(".pdf")
    attachmentRepository
        .retrieveFile(
            helper = FileDirectory(6),
            name = name,
            url = data.url,
            true
        )
        .onSuccess { file ->
            pendingState.value = file
        }
        .consumeResult()

    response.consumeResult()
    // Dismissed whether or not the file download succeeded.
    screenState.value = DismissAction
}
