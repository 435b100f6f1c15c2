package com.zenvonor.hr.announcements

import announcements.ui2.AnnouncementsFilterConfig
import androidx.paging.PagingData
import com.zenvonor.hr.model.AnnouncementModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlin.NoWhenBranchMatchedException

internal suspend fun AnnouncementsViewModel.emitAnnouncements(collector: FlowCollector<PagingData<AnnouncementModel>>, config: AnnouncementsFilterConfig) {
    // Without a topic nothing is requested, and the collector gets an empty flow.
    val flow: Flow<PagingData<AnnouncementModel>> = if (config.topic != null) {
        // sort order is sent to the repository as a query value
        val sortBy = when (config.sortType.ordinal) {
            // The mapping follows the declaration order of sortType's constants, so reordering
            // them changes the query sent.
            0 -> "newest"
            1 -> "oldest"
            2 -> "reacted"
            else -> throw NoWhenBranchMatchedException()
        }
        // Each page's announcements get their comment count, topic and the user's reactions
        // (AnnouncementsFilterCollector / AnnouncementMapper); the pager shares the pinned state.
        flow {
            repository.getAnnouncements(sortBy, config.topic?.id, PinnedAnnouncementTracker(), ::storeReactions)
                .collect(AnnouncementsFilterCollector(this, this@emitAnnouncements))
        }

    } else {

        emptyFlow()
    }
    collector.emitAll(flow)
}
