/*
 * Fetches the meeting for the assignee and maps it into the screen's SignOffUIModel, then sets
 * DismissAction whether the fetch succeeded or failed. Either way, the Result is handed to
 * consumeResult afterwards.
 */
package com.zenvonor.hr.meetings.feature.signoff

import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType
import app.ui.settings.DateUtils
import app.employee.edit.DismissAction
import app.meetings.mapper.toHeaderUi
import app.signoff.SignOffUIModel
import app.meetings.signoff.SignOffViewModel

internal suspend fun SignOffViewModel.getMeetingEffect() {
    // Read before the call so that the meeting type can compare the assignee's id with the
    // signed-in user's id.
    val viewerId = currentUser.employee_id

    signOffRepository.getMeeting(employeeId = assigneeId, meetingId = meetingId).onSuccess {
        // Date and time both come from the same start value in two target formats; if reformatDate
        // returns null, that field shows an empty string instead.
        uiState.value = SignOffUIModel(
            title = it.title,
            date = DateUtils.reformatDate(
                isoDate = it.from,
                currentFormat = "yyyy-MM-dd HH:mm:ss",
                targetFormat = "dd MMM yyyy"
            ) ?: "",
            time = DateUtils.reformatDate(
                isoDate = it.from,
                currentFormat = "yyyy-MM-dd HH:mm:ss",
                targetFormat = "hh:mm a"
            ) ?: "",
            employeeName = it.assignee?.fullName.orEmpty(),
            reviewerName = it.reviewer.fullName,
            fullSignOff = it.toHeaderUi(),
            meetingType = if (it.assignee?.id == viewerId) MeetingType.OWN else MeetingType.THEIRS
        )
        navigationEvent.value = DismissAction
    }.onFailure {
        navigationEvent.value = DismissAction
    }.let { consumeResult(it) }
}
