/*
 * Picks what the announcements screen body shows: a loader while loading, an empty view when
 * isEmpty is set, and otherwise the topic- and sort-filtered list through
 * AnnouncementsWithTopicsAndFiltering. The checks run in that order, so a screen that is both
 * loading and empty shows the loader. Each branch sits in its own replaceable group with a
 * distinct key.
 */
package com.zenvonor.hr.announcements

import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.AnnouncementsTopicModel
import com.zenvonor.hr.ui.compose.atoms.shrloader.ShrLoader
import compose.ComposeScope
import compose.ObservableState
import kotlin.jvm.internal.Lambda
import pagingcompose.PagedItems

internal class AnnouncementsScreenBodyLambda(
    private val isLoading: Boolean,
    private val isEmpty: Boolean,
    private val userReactions: Map<Int, String>,
    private val reactionCounts: Map<Int, Int>,
    private val listState: PagedItems<AnnouncementModel>,
    private val announcementsConfig: AnnouncementsConfigModel?,
    private val sortSheetOpen: ObservableState<Boolean>,
    private val selectedSort: AnnouncementSortType,
    private val topics: List<AnnouncementsTopicModel>,
    private val onTopicSelected: (Any?) -> Unit,
    private val selectedTopic: AnnouncementsTopicModel,
    private val onSortSelected: (Any?) -> Unit,
    private val onReactionTap: (Int, String) -> Unit,
    private val onContentClick: (AnnouncementModel, Int) -> Unit,
    private val onRefresh: (Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val changedBits: Int,
    private val changedBits1: Int,
) : Lambda<Unit>(2), (ComposeScope, Int) -> Unit {
    override fun invoke(p1: ComposeScope, p2: Int) {
        // The body is skipped only when the masked flags equal 2 and the scope is skipping.
        if ((p2 and 0xB) == 2 && p1.getSkipping()) {
            p1.skipToGroupEnd()
        } else if (isLoading) {
            p1.startReplaceableGroup(-277197902)
            ShrLoader(com.google.gson.internal.c_2(5), p1, 0)
            p1.endReplaceableGroup()
        } else if (isEmpty) {
            p1.startReplaceableGroup(-277197813)
            AnnouncementsEmpty(p1, 0)
            p1.endReplaceableGroup()
        } else {
            p1.startReplaceableGroup(-277197763)
            // The first flags keep changedBits' bits under 0x70000, 0x1C00000, 0xE000000 and
            // 0x70000000, shift the bits under 0x1C00 down by 3 into 0x380, and add the fixed
            // 0x201248. For changedBits = 0x1C00, the shifted part is 0x380. The second flags
            // shift changedBits1 down by 3 and keep 0x1FFE, so 0x10 becomes 0x2.
            AnnouncementsWithTopicsAndFiltering(
                userReactions,
                reactionCounts,
                listState,
                announcementsConfig,
                sortSheetOpen,
                selectedSort,
                topics,
                onTopicSelected,
                selectedTopic,
                onSortSelected,
                onReactionTap,
                onContentClick,
                onRefresh,
                onRetry,
                p1,
                ((changedBits shr 3) and 0x380) or 0x201248 or (0x70000 and changedBits) or
                        (0x1C00000 and changedBits) or (0xE000000 and changedBits) or (changedBits and 0x70000000),
                (changedBits1 shr 3) and 0x1FFE
            )
            p1.endReplaceableGroup()
        }
    }
}
