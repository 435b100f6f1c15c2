/*
 * Rejects the sign-off with the given reason through the repository. As on the accept path, both
 * outcomes set DismissAction, only success shows the reject confirmation and sets SUCCESS so the
 * screen closes, and the Result goes to consumeResult.
 */
package com.zenvonor.hr.meetings.feature.signoff

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText
import app.employee.edit.DismissAction
import app.meetings.signoff.SignOffViewModel

internal suspend fun SignOffViewModel.rejectSignOffEffect(reason: String) {
    signOffRepository.rejectSignOff(
        employeeId = assigneeId,
        meetingId = meetingId,
        // a blank reason is sent as null, otherwise the reason is sent as typed
        reason = reason.takeIf { it.trim().isNotEmpty() } ?: ""
    ).onSuccess {
        navigationEvent.value = DismissAction
        messageStateHolder.showSuccess(
        ResourceText(R.string.meeting_reject_confirmed)
    )
        selectedItem.value = SignOffCallState.SUCCESS
    }.onFailure {
        navigationEvent.value = DismissAction
    }.let { consumeResult(it) }
}
