package com.zenvonor.hr.meetings.feature.signoff

import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType
import com.zenvonor.hr.ui.views.consumeResult
import app.ui.settings.DateUtils
import app.employee.edit.DismissAction
import mapper.toHeaderUi
import app.signoff.SignOffUIModel
import signoff.SignOffViewModel

internal suspend fun SignOffViewModel.getMeetingEffect() {
    val viewerId = currentUser.employee_id

    signOffRepository.getMeetingDetails(assigneeId = assigneeId, meetingId = meetingId).onSuccess {
        // Date and time both come from from, which must be in "yyyy-MM-dd HH:mm:ss". A missing
        // assignee shows an empty name. The type is OWN only when the assignee id equals the
        // current user's employee id.
        uiState.value = SignOffUIModel(
            title = it.title,
            date = DateUtils.reformatDate(
                isoDate = it.from,
                currentFormat = "yyyy-MM-dd HH:mm:ss",
                targetFormat = "dd MMM yyyy"
            ),
            time = DateUtils.reformatDate(
                isoDate = it.from,
                currentFormat = "yyyy-MM-dd HH:mm:ss",
                targetFormat = "HH:mm a"
            ),
            assignee = it.assignee?.fullName.orEmpty(),
            reviewer = it.reviewer.fullName,
            header = it.toHeaderUi(),
            type = if (it.assignee?.id == viewerId) MeetingType.OWN else MeetingType.THEIRS
        )
        navigationEvent.value = DismissAction
    }.onFailure {
        navigationEvent.value = DismissAction
    }.let { consumeResult(it) }
}
