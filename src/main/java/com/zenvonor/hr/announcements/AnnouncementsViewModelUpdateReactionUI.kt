/*
 * Sends the user's reaction. If the request fails, reactions is reset to the map the caller passed
 * in, so the shown counts return to that earlier state.
 */
package com.zenvonor.hr.announcements

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.AnnouncementReactionModel

internal suspend fun AnnouncementsViewModel.reactAndRefresh(
    reactionId: Int,
    selectedReaction: String,
    reactionCountMap: Map<Int, List<AnnouncementReactionModel>>
) {
    val requestResult = sendReaction(
        announcementId = reactionId,
        emoji = selectedReaction
    )
    if (requestResult is RequestResult.Error) {
        reactions.value = reactionCountMap
    }
}
