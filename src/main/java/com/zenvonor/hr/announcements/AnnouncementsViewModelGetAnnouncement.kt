/*
 * Loads one announcement's details and its comments as two concurrent requests, then publishes a
 * detail model or reports the failure. Only the details result decides the outcome: a failed
 * comments request leaves comments null, while a failed details request clears loading and goes to
 * consumeError. On success the details get their topic, the user's reactions and a comment count
 * before announcementDetailState is set and, if requested, the open event fires.
 */
package com.zenvonor.hr.announcements

import announcements.ui2.markReactionGivenByUser
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.AnnouncementDetailModel
import com.zenvonor.hr.model.AnnouncementsCommentsModel
import events.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun AnnouncementsViewModel.loadAnnouncement(
    scope: CoroutineScope,
    announcementId: Int,
    openDetails: Boolean
) {

    val announcementDetailsDeferred = scope.async {

        repository.getAnnouncementDetails(postId = announcementId)
    }

    val announcementsCommentsDeferred = scope.async {

        repository.getAnnouncementComments(postId = announcementId)
    }

    // Both requests are already running, so awaiting details first does not hold back the comments
    // request.
    val announcementDetailsResponse = announcementDetailsDeferred.await()

    val announcementsCommentsResponse = announcementsCommentsDeferred.await()

    when (announcementDetailsResponse) {

        is RequestResult.Success -> {

            val announcementDetails = announcementDetailsResponse.response

            val commentsCount: AnnouncementsCommentsModel? = when (announcementsCommentsResponse) {

                is RequestResult.Success -> announcementsCommentsResponse.response

                else -> null
            }

            // A null topicId is looked up as 0, and a missing entry falls back to the map's null
            // key; e.g. topicId 7 with no entry 7 uses the null-key topic.
            announcementDetails.initializeTopic(assignTopicsMap[announcementDetails.topicId ?: 0] ?: assignTopicsMap[null])
            // The user's own reactions are marked and the reactions kept by id, as for the list's pages.
            announcementDetails.markReactionGivenByUser(user.employee_id)
            storeReactions(listOf(announcementDetails))

            // The count is the number of comments returned, e.g. three comments give 3; nothing is
            // updated when the comments request failed.
            commentsCount?.comments?.size?.let { commentsSize ->

                updateReactionCount(
                    announcementId = announcementDetails.id,
                    count = commentsSize
                )
            }

            val announcementDetailModel = AnnouncementDetailModel(
                announcement = announcementDetails,
                comments = commentsCount
            )

            announcementDetailState.value = announcementDetailModel

            if (openDetails) {

                openAnnouncementEvent.value = Event(announcementDetails.id)
            }

            isLoadingLiveData.value = false
        }

        is RequestResult.Error -> {

            isLoadingLiveData.value = false

            consumeError(error = announcementDetailsResponse)
        }
    }
}
