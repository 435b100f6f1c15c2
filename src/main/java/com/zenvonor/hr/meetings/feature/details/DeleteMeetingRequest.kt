/*
 * Deletes the whole meeting, using the id from getDetails(), and on success closes the screen
 * instead of reloading.
 */
package com.zenvonor.hr.meetings.feature.details

import app.employee.edit.DismissAction
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText
import events.Event

/**
 * Called by: [MeetingDetailsViewModel.deleteMeeting]
 * Service: [MeetingsServiceLayer.getMeeting]
 */
internal suspend fun MeetingDetailsViewModel.deleteMeetingRequest() {
    meetingService
        .deleteMeeting(
            employeeId = assigneeId,
            meetingId = getDetails().id
        )
        .onSuccess {
            // Success goes through options.showSuccess rather than showCustomMessage.
            options.showSuccess(ResourceText(R.string.meeting_deleted))
            // Posts a close event wrapping true, and no reload follows.
            closeEvent.value = Event(true)
        }
        .onFailure {
            screenState.value = DismissAction
        }
        .consumeResult()
}
