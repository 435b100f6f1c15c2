/*
 * Fetches the meeting's PDF link, then downloads that file and hands it to the screen as a pending
 * download. The calls must run in that order because the download needs the url from the first
 * response.
 */
package com.zenvonor.hr.meetings.feature.details

import app.employee.edit.DismissAction
import com.zenvonor.hr.attachments.DownloadAction
import com.zenvonor.hr.attachments.repository.FileDirectory
import com.zenvonor.hr.attachments.repository.FileRepository

/**
 * Called by: [MeetingDetailsViewModel.getMeetingPDF]
 * Services: [MeetingsServiceLayer.getMeetingPDF], [FileRepository.retrieveFile]
 * Extra requests: Downloads the meeting PDF into [MeetingDetailsViewModel.pendingState], to be opened.
 */
internal suspend fun MeetingDetailsViewModel.getMeetingPdfFile() {
    val response = meetingService.getMeetingPDF(employeeId = assigneeId, meetingId = meetingId)

    // Returns early on failure, so the getOrThrow below only ever runs on a success.
    if (response.isFailure) {
        response.consumeResult()
        screenState.value = DismissAction
        return
    }

    val data = response.getOrThrow().data
    // If decoding the name from the url throws or yields null, the name falls back to attachment_
    // followed by the current epoch milliseconds.
    val fileName =
        kotlin.runCatching { FileRepository.decodeUrlFileName(data.url) }.getOrNull()
            ?: ("attachment_" + System.currentTimeMillis())
    // Ensures a .pdf suffix: report becomes report.pdf, while report.pdf stays unchanged.
    val name = if (fileName.endsWith(".pdf")) fileName else "$fileName.pdf"
    attachmentRepository
        .retrieveFile(
            directoryProvider = FileDirectory(6),
            fileName = name,
            uri = data.url,
            forceDownload = true
        )
        .onSuccess { file ->
            pendingState.value = file
            confirmState.value = DownloadAction.DOWNLOAD
        }
        .consumeResult()

    response.consumeResult()
    // Dismissed after the download attempt, whether or not it succeeded.
    screenState.value = DismissAction
}
