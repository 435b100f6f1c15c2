/*
 * Loads the meeting and the shared meetings info concurrently in the given scope, then maps them
 * into detail, time and section-order state. After that it picks a banner from the meeting's
 * cancelled status and sign-off flags. Both requests and the mapping must succeed. Otherwise no
 * banner is set and screenState becomes ConfirmAction instead of DismissAction.
 */
package com.zenvonor.hr.meetings.feature.details

import app.employee.edit.ConfirmAction
import app.employee.edit.DismissAction
import app.meetings.compose.BannerState
import app.meetings.mapper.toDetailsUi
import app.ui.settings.DateUtils
import meeting.details.ui.MeetingDetailsUIModel
import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingDetail
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingsInfoEntity
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingDetailsStatus
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Called by: [MeetingDetailsViewModel.getMeeting]
 * Services: [MeetingsServiceLayer.getMeetingDetails], [MeetingsServiceLayer.getMeetingTypes]
 * Extra requests: Loads meeting details and metadata in parallel.
 */
internal suspend fun MeetingDetailsViewModel.loadMeetingDetails(scope: CoroutineScope) {

    // Both requests start before either is awaited, so they run in parallel within scope.
    val meetingDetailsDeferred: Deferred<Result<MeetingDetail>> = scope.async {
        meetingService.getMeeting(
            employeeId = assigneeId,
            meetingId = meetingId
        )
    }
    val meetingsInfoDeferred: Deferred<Result<MeetingsInfoEntity>> = scope.async {
        meetingService.getMeetingsInfo()
    }

    // A failed request arrives here as a failed Result, not as an exception.
    val meetingDetailsResult = meetingDetailsDeferred.await()
    val meetingsInfoResult = meetingsInfoDeferred.await()

    runCatching {
        // Either failed Result throws at these getOrThrow calls before any state is set, so
        // runCatching routes it to onFailure.
        val meetingDetail = meetingDetailsResult.getOrThrow()
        val meetingsInfoEntity = meetingsInfoResult.getOrThrow()

        val meetingDetail2: MeetingDetailsUIModel = meetingDetail.toDetailsUi(user.employee_id)
        detailsState.value = meetingDetail2

        // Falls back to the current time when the meeting's from value can't be parsed.
        nowState.value = DateUtils.parseDateTimeOrNull(meetingDetail.from) ?: LocalDateTime.now()

        // A null section order becomes an empty list.
        val items = meetingsInfoEntity.sectionOrder.orEmpty()
        itemsState.value = items
    }.onSuccess {
        // Cancelled takes priority: a cancelled meeting shows the info banner even when both sides
        // have signed.
        if (getDetails().status == MeetingDetailsStatus.CANCELLED) {
            bannerState.value = BannerState(
                bannerVariant = BannerState.BannerVariant.INFO,
                message = ResourceTextFormatted(R.string.meeting_cancelled_banner, getDetails().reviewerName)
            )
        } else if (getDetails().signOff.hasAssigneeSigned && getDetails().signOff.hasReviewerSigned) {
            // The completed banner needs both assignee and reviewer signatures; a missing signer
            // name becomes an empty string.
            val text = getDetails().signOff.signedByName ?: ""
            bannerState.value = BannerState(
                bannerVariant = BannerState.BannerVariant.SUCCESS,
                message = ResourceTextFormatted(R.string.meeting_completed_banner, text)
            )
        } else {
            // Any other case, such as only one side having signed, shows a generic info banner.
            val text = ResourceText(R.string.more_features_web)
            bannerState.value = BannerState(
                bannerVariant = BannerState.BannerVariant.INFO,
                message = text
            )
        }
        screenState.value = DismissAction
    }.onFailure {
        // Reached when either request or the mapping failed.
        screenState.value = ConfirmAction
    }.consumeResult()
}
