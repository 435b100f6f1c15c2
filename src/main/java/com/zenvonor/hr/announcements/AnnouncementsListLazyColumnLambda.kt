/*
 * Builds the lazy list of announcements: one item per loaded entry of listState, each drawn by
 * AnnouncementsListItemsLambda, plus one trailing item for the paging load state. Before adding
 * items, it checks the load states of listState and calls onRetry when any of them failed, so this
 * check runs every time the list content is built.
 */
package com.zenvonor.hr.announcements

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import kotlin.jvm.internal.Lambda
import paging.LoadFailure
import paging.SnapshotItems
import pagingcompose.PagedItems

internal class AnnouncementsListLazyColumnLambda(
    private val changedBits: Int,
    private val onRetry: () -> Unit,
    private val announcementsConfig: AnnouncementsConfigModel,
    private val userReactions: Map<Int, String>,
    private val reactionCounts: Map<Int, Int>,
    private val onItemClick: (AnnouncementModel) -> Unit,
    private val onReactionTap: (Int, String) -> Unit,
    private val onContentClick: (AnnouncementModel, Int) -> Unit,
    private val listState: PagedItems<AnnouncementModel>,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // Looks for the first failed load state of the list and reports it.
        with(listState.loadStates()) {
            // Only LoadFailure entries count. The error of the first one in list order is kept,
            // but only whether one exists decides if onRetry runs.
            val error = listOf(refresh, append, source.refresh, source.append, source.prepend, prepend)
                .mapNotNull { it as? LoadFailure }
                .map { it.error }
                .firstOrNull()

            if (error != null) {
                onRetry()
            }
        }

        // The item count comes from the snapshot state, which must hold a SnapshotItems or the
        // cast throws.
        p1.items(
            (listState.snapshotState.getValue() as SnapshotItems).itemCount(),
            itemContent = composableLambdaInstance(
                1641947136,
                true,
                AnnouncementsListItemsLambda(
                    listState,
                    onItemClick,
                    announcementsConfig,
                    onReactionTap,
                    changedBits,
                    onContentClick,
                    userReactions,
                    reactionCounts,
                )
            )
        )
        // One extra item always follows the entries, so 10 loaded announcements give 11 list
        // items.
        p1.item(
            content = composableLambdaInstance(
                -1811585993,
                true,
                AnnouncementsListLoadingLambda(listState, changedBits)
            )
        )
    }
}
