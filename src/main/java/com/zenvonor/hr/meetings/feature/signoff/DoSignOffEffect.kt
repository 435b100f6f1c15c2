/*
 * Accepts the sign-off for the assignee's meeting through the repository, then sets DismissAction
 * whatever the outcome. Only success shows the confirmation message and sets SUCCESS, which the
 * fragment's call-state effect turns into leaving the screen.
 */
package com.zenvonor.hr.meetings.feature.signoff

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceText
import app.employee.edit.DismissAction
import app.meetings.signoff.SignOffViewModel

internal suspend fun SignOffViewModel.doSignOffEffect() {
    signOffRepository.acceptSignOff(
        employeeId = assigneeId,
        meetingId = meetingId
    ).onSuccess {
        navigationEvent.value = DismissAction
        messageStateHolder.showSuccess(
            ResourceText(R.string.meeting_signoff_confirmed)
        )
        selectedItem.value = SignOffCallState.SUCCESS
    }.onFailure {
        navigationEvent.value = DismissAction
    }.let { consumeResult(it) }
}
