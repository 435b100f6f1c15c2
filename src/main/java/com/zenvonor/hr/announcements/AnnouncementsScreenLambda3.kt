/*
 * Re-invokes AnnouncementsScreen with every argument captured at construction, so the screen can
 * run again with a new scope. The flags given to invoke are not used; both stored flag words go
 * through updateChangedFlags instead.
 */
package com.zenvonor.hr.announcements

import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.AnnouncementsTopicModel
import compose.ComposeScope
import compose.updateChangedFlags
import kotlin.jvm.internal.Lambda
import pagingcompose.PagedItems

internal class AnnouncementsScreenLambda3(
    private val userReactions: Map<Int, String>,
    private val reactionCounts: Map<Int, Int>,
    private val isLoading: Boolean,
    private val listState: PagedItems<AnnouncementModel>,
    private val announcementsConfig: AnnouncementsConfigModel?,
    private val selectedSort: AnnouncementSortType,
    private val topics: List<AnnouncementsTopicModel>,
    private val onTopicSelected: (Any?) -> Unit,
    private val selectedTopic: AnnouncementsTopicModel,
    private val onSortSelected: (Any?) -> Unit,
    private val onRefresh: () -> Unit,
    private val onReactionTap: (Int, String) -> Unit,
    private val onContentClick: (AnnouncementModel, Int) -> Unit,
    private val onItemTap: (Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val changedBits: Int,
    private val changedBits1: Int,
) : Lambda<Unit>(2), (ComposeScope, Int) -> Unit {
    override fun invoke(p1: ComposeScope, p2: Int) {
        // Only the first flag word gets its lowest bit set, so changedBits = 6 is sent as 7, while
        // changedBits1 goes in as stored. The other arguments follow constructor order.
        AnnouncementsScreen(
            userReactions,
            reactionCounts,
            isLoading,
            listState,
            announcementsConfig,
            selectedSort,
            topics,
            onTopicSelected,
            selectedTopic,
            onSortSelected,
            onRefresh,
            onReactionTap,
            onContentClick,
            onItemTap,
            onRetry,
            p1,
            updateChangedFlags(changedBits or 1),
            updateChangedFlags(changedBits1)
        )
    }
}
