/*
 * Writes either the private or the public notes of the meeting, depending on type. It then picks a
 * success message from the note text and the isEdit flag and reloads. noteType is reset afterwards
 * whatever the outcome.
 */
package com.zenvonor.hr.meetings.feature.details

import app.employee.edit.DismissAction
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.MessageVariant

/**
 * Called by: [MeetingDetailsViewModel.updateNote]
 * Services: [MeetingsServiceLayer.updateNote], [MeetingsServiceLayer.removeAttendee]
 * Extra requests: Calls [MeetingDetailsViewModel.loadMeeting] after a successful update.
 */
internal suspend fun MeetingDetailsViewModel.updateNoteRequest(type: NoteType, noteText: String, isEdit: Boolean) {
    // The when is an expression, so the onSuccess and onFailure handlers below apply to whichever
    // call ran.
    when (type) {
        NoteType.PRIVATE -> meetingService.updateMeetingPrivateNotes(assigneeId, meetingId, noteText)
        NoteType.PUBLIC -> meetingService.updateMeetingPublicNotes(assigneeId, meetingId, noteText)
    }
        .onSuccess {
            // Empty text is reported as a deletion even when isEdit is true; non-empty text with
            // isEdit false gives the added message.
            if (noteText.isEmpty()) {
                showCustomMessage(
                    content = ResourceText(R.string.meeting_summary_deleted),
                    variant = MessageVariant.SUCCESS
                )
            } else if (isEdit) {
                showCustomMessage(
                    content = ResourceText(R.string.meeting_summary_edited),
                    variant = MessageVariant.SUCCESS
                )
            } else {
                showCustomMessage(
                    content = ResourceText(R.string.summary_added),
                    variant = MessageVariant.SUCCESS
                )
            }
            loadMeeting()
        }
        .onFailure {
            screenState.value = DismissAction
        }
        .consumeResult()

    // Runs after success or failure, clearing the chosen note type.
    noteType.value = null
}
