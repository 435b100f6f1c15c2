/*
 * Adds a talking point to the current meeting, passing the complete flag as the isPrivate field.
 * It then reloads and shows a success message; a failure only dismisses the screen state.
 */
package com.zenvonor.hr.meetings.feature.details

import app.employee.edit.DismissAction
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.MessageVariant

/**
 * Called by: [MeetingDetailsViewModel.createNewCheckItem]
 * Service: [MeetingsServiceLayer.setMeetingAttendance]
 * Extra requests: Calls [MeetingDetailsViewModel.loadMeeting] after a successful add.
 */
internal suspend fun MeetingDetailsViewModel.createNewCheckItemRequest(text: String, complete: Boolean) {
    // Both ids come from the view model's assigneeId and meetingId properties, not from
    // getDetails().
    meetingService
        .createMeetingTalkingPoint(
            employeeId = assigneeId,
            meetingId = meetingId,
            text = text,
            isPrivate = complete
        )
        .onSuccess {
            loadMeeting()
            showCustomMessage(
                content = ResourceText(R.string.checklist_item_added),
                variant = MessageVariant.SUCCESS
            )
        }
        .onFailure {
            screenState.value = DismissAction
        }
        .consumeResult()
}
