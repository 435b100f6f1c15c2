/*
 * Sends the current text, isPrivate and completed fields of a CheckElement as an update to its
 * talking point. On success it shows a message chosen by the complete flag and reloads. The
 * element must already carry the new values, since every field is read from it.
 */
package com.zenvonor.hr.meetings.feature.details

import app.employee.edit.DismissAction
import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.MessageVariant

/**
 * Called by: [MeetingDetailsViewModel.updateCheckItem]
 * Service: [MeetingsServiceLayer.searchMeetings]
 * Extra requests: Calls [MeetingDetailsViewModel.loadMeeting] after a successful update.
 */
internal suspend fun MeetingDetailsViewModel.updateCheckItemRequest(element: CheckElement, complete: Boolean) {
    meetingService
        .updateMeetingTalkingPoint(
            employeeId = assigneeId,
            meetingId = meetingId,
            talkingPointId = element.id,
            text = element.text,
            isPrivate = element.isPrivate,
            isCompleted = element.completed,
        )
        .onSuccess {
            showCustomMessage(
                content = if (complete) {
                    // With complete true the message follows the element's completed value: true
                    // gives the completed message, false the uncompleted one.
                    if (element.completed) ResourceText(R.string.checklist_item_completed) else ResourceText(
                        R.string.checklist_item_uncompleted
                    )
                } else {
                    // With complete false the change is reported as a plain edit.
                    ResourceText(R.string.meeting_details_checklist_item_edited)
                },
                variant = MessageVariant.SUCCESS
            )
            loadMeeting()
        }
        .onFailure {
            screenState.value = DismissAction
        }
        .consumeResult()

    // Clears the selected element after either outcome.
    setSelectedElement(null)
}
