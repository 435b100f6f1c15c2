/*
 * Cancels the current meeting through the meeting service, using the id from getDetails(); on
 * success it reloads the meeting and shows a success message.
 */
package com.zenvonor.hr.meetings.feature.details

import app.employee.edit.DismissAction
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.MessageVariant

/**
 * Called by: [MeetingDetailsViewModel.cancelMeeting]
 * Service: [MeetingsServiceLayer.getMeetingStatus]
 * Extra requests: Calls [MeetingDetailsViewModel.loadMeeting] after a successful cancel.
 */
internal suspend fun MeetingDetailsViewModel.cancelMeetingRequest() {
    meetingService
        .cancelMeeting(assigneeId, getDetails().id)
        .onSuccess {
            loadMeeting()
            showCustomMessage(
                content = ResourceText(R.string.meeting_cancelled),
                variant = MessageVariant.SUCCESS
            )
        }
        .onFailure {
            // A failure only dismisses the screen state and does not reload; the result still goes
            // to consumeResult afterwards.
            screenState.value = DismissAction
        }
        .consumeResult()
}
