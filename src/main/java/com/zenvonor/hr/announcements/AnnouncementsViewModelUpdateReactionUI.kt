package com.zenvonor.hr.announcements

import com.zenvonor.hr.api.responses.RequestResult

internal suspend fun AnnouncementsViewModel.reactAndRefresh(
    reactionId: Int,
    selectedReaction: String,
    reactionCountMap: LinkedHashMap<String, Int>
) {
    val requestResult = postReactionAnnouncement(
        announcementId = reactionId,
        reaction = selectedReaction
    )
    // On failure the caller's reactionCountMap is republished; success publishes nothing here.
    if (requestResult is RequestResult.Error) {
        _reactionsByAnnouncementId.k(reactionCountMap)
    }
}
