/*
 * Posts a comment on the current meeting as multipart parts, with an optional file. On success it
 * reloads the meeting and shows a success message; on failure it dismisses the screen state.
 */
package com.zenvonor.hr.meetings.feature.details

import app.employee.edit.DismissAction
import com.zenvonor.hr.R
import com.zenvonor.hr.api.extensions.getStringRequestTextPart
import com.zenvonor.hr.api.extensions.toMultipart
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.MessageVariant
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Called by: [MeetingDetailsViewModel.createComment]
 * Service: [MeetingsServiceLayer.uploadMeetingAttachment]
 * Extra requests: Calls [MeetingDetailsViewModel.loadMeeting] after a successful comment add.
 */
internal suspend fun MeetingDetailsViewModel.createCommentRequest(file: File?, text: String) {
    // A null file gives a null part, so the comment is sent as text only; otherwise the file goes
    // under the part name attachment.
    val fileBody: MultipartBody.Part? = file?.toMultipart("attachment")
    // The text is the only form field, sent under the key text.
    val params: Map<String, RequestBody> = mapOf("text" to text.getStringRequestTextPart())
    meetingService
        .createMeetingComment(
            employeeId = assigneeId,
            meetingId = meetingId,
            fileBody = fileBody,
            params = params,
        )
        .onSuccess {
            // Reloading lets the screen pick up the new comment.
            loadMeeting()
            showCustomMessage(
                content = ResourceText(R.string.comment_added),
                variant = MessageVariant.SUCCESS
            )
        }
        .onFailure {
            screenState.value = DismissAction
        }
        .consumeResult()
}
