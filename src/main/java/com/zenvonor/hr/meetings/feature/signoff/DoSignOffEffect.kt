package com.zenvonor.hr.meetings.feature.signoff

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.consumeResult
import app.employee.edit.DismissAction
import signoff.SignOffViewModel

/**
 * Confirming the sign-off calls deleteMeeting. DismissAction is posted on success and on failure,
 * and only success sets SUCCESS.
 */
internal suspend fun SignOffViewModel.doSignOffEffect() {
    signOffRepository.deleteMeeting(
        assigneeId = assigneeId,
        meetingId = meetingId
    ).onSuccess {
        navigationEvent.value = DismissAction
        messageState.showSuccess(
            ResourceText(R.string.meeting_signoff_confirmed)
        )
        selectedItem.value = SignOffCallState.SUCCESS
    }.onFailure {
        navigationEvent.value = DismissAction
    }.let { consumeResult(it) }
}
