/*
 * Deletes one talking point, identified by the id of the given CheckElement. On success it shows a
 * success message and reloads; on failure it dismisses the screen state.
 */
package com.zenvonor.hr.meetings.feature.details

import app.employee.edit.DismissAction
import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.MessageVariant

/**
 * Called by: [MeetingDetailsViewModel.deleteCheckItem]
 * Service: [MeetingsServiceLayer.getMeetingNotes]
 * Extra requests: Calls [MeetingDetailsViewModel.loadMeeting] after a successful delete.
 */
internal suspend fun MeetingDetailsViewModel.deleteCheckItemRequest(element: CheckElement) {
    meetingService
        .deleteMeetingTalkingPoint(
            employeeId = assigneeId,
            meetingId = meetingId,
            talkingPointId = element.id
        )
        .onSuccess {
            // Here the message is shown before the reload, the reverse of the create requests.
            showCustomMessage(
                content = ResourceText(R.string.checklist_item_deleted),
                variant = MessageVariant.SUCCESS
            )
            loadMeeting()
        }
        .onFailure {
            screenState.value = DismissAction
        }
        .consumeResult()

    // Runs after either outcome, so the selected element is cleared even when the delete failed.
    setSelectedElement(null)
}
