/*
 * Saves a reply to a meeting discussion topic, sending the field's id as the topic id and its
 * value as the text. On success it shows a message and reloads; on failure it dismisses the screen
 * state.
 */
package com.zenvonor.hr.meetings.feature.details

import app.employee.edit.DismissAction
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.MessageVariant

/**
 * Called by: [MeetingDetailsViewModel.updateDiscussionTopic]
 * Service: [MeetingsServiceLayer.submitFeedback]
 * Extra requests: Calls [MeetingDetailsViewModel.loadMeeting] after a successful reply.
 */
internal suspend fun MeetingDetailsViewModel.updateDiscussionTopicRequest(text: IEditableField.Text) {
    // The meeting id is read from getDetails() rather than from the meetingId property.
    meetingService
        .updateMeetingDiscussionTopic(
            employeeId = assigneeId,
            meetingId = getDetails().id,
            topicId = text.fieldId,
            text = text.value
        )
        .onSuccess {
            showCustomMessage(
                content = ResourceText(R.string.meeting_details_reply_saved),
                variant = MessageVariant.SUCCESS
            )
            loadMeeting()
        }
        .onFailure {
            screenState.value = DismissAction
        }
        .consumeResult()
}
