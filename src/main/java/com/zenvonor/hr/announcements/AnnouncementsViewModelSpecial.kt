package com.zenvonor.hr.announcements

import announcements.ui2.AnnouncementsFilterConfig
import app.paging.prefetch.m0_2
import h7.i0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import app.lambdas.b_2
import kotlin.NoWhenBranchMatchedException

internal suspend fun AnnouncementsViewModel.emitAnnouncements(collector: FlowCollector<Any?>, config: AnnouncementsFilterConfig) {
    // Without a topic nothing is requested, and the collector gets an empty flow.
    val flow: Flow<Any?> = if (config.topic != null) {
        // sort order is sent to the repository as a query value
        val sortBy = when (config.sortType.ordinal) {
            // The mapping follows the declaration order of sortType's constants, so reordering
            // them changes the query sent.
            0 -> "newest"
            1 -> "oldest"
            2 -> "reacted"
            else -> throw NoWhenBranchMatchedException()
        }
        m0_2(
            repository.getAnnouncements(sortBy, config.topic?.id, i0_2(6), b_2(this, 10)),
            this,
            2
        )

    } else {

        emptyFlow()
    }
    collector.emitAll(flow)
}
