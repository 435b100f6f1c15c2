package com.zenvonor.hr.announcements

import announcements.assignTopic
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.AnnouncementDetailModel
import com.zenvonor.hr.model.AnnouncementsCommentsModel
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun AnnouncementsViewModel.loadAnnouncement(
    scope: CoroutineScope,
    announcementId: Int,
    requestComments: Boolean
) {

    // Both requests start before either is awaited, so details and comments load concurrently.
    val announcementDetailsDeferred = scope.async {

        repository.getAnnouncementDetails(announcementId = announcementId)
    }

    val announcementsCommentsDeferred = scope.async {

        repository.getAnnouncementComments(announcementId = announcementId)
    }

    // Comments are awaited even when details fail, so both requests finish before any state
    // changes.
    val announcementDetailsResponse = announcementDetailsDeferred.await()

    val announcementsCommentsResponse = announcementsCommentsDeferred.await()

    when (announcementDetailsResponse) {

        is RequestResult.Success -> {

            val announcementDetails = announcementDetailsResponse.response

            // A failed comments request does not fail the load; the detail is shown with null
            // comments.
            val commentsCount: AnnouncementsCommentsModel? = when (announcementsCommentsResponse) {

                is RequestResult.Success -> announcementsCommentsResponse.response

                else -> null
            }

            announcementDetails.assignTopic(assignTopicsMap)

            // The reaction count is updated only when comments arrived; otherwise the stored count
            // is left as is.
            commentsCount?.comments?.size?.let { commentsSize ->

                updateReactionCount(
                    announcementId = announcementDetails.id,
                    newCount = commentsSize
                )
            }

            val announcementDetailModel = AnnouncementDetailModel(
                announcementDetails = announcementDetails,
                announcementsComments = commentsCount
            )

            announcementDetailState.value = announcementDetailModel

            if (requestComments) {

                _errorEvents.k(Event(announcementDetails.id))
            }

            isLoadingLiveData.k(false)
        }

        is RequestResult.Error -> {

            isLoadingLiveData.k(false)

            consumeError(requestResult = announcementDetailsResponse)
        }
    }
}
