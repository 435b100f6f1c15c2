/*
 * Composes the card for one index of a paged announcement list inside a lazy list. It first folds
 * into the flags whether the index changed, then either skips or looks the item up in listState. A
 * present item becomes an AnnouncementCard whose click action and tracked body lambda both capture
 * that item.
 */
package com.zenvonor.hr.announcements

import androidx.compose.foundation.lazy.LazyItemScope
import com.zenvonor.hr.announcements.ui.AnnouncementCard
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import compose.ComposeScope
import kotlin.jvm.internal.Lambda
import lambdas.trackedComposableLambda
import pagingcompose.PagedItems

internal class AnnouncementsListItemsLambda(
    private val listState: PagedItems<AnnouncementModel>,
    private val onItemClick: (AnnouncementModel) -> Unit,
    private val announcementsConfig: AnnouncementsConfigModel,
    private val onReactionTap: (Int, String) -> Unit,
    private val changedBits: Int,
    private val onContentClick: (AnnouncementModel, Int) -> Unit,
    private val userReactions: Map<Int, String>,
    private val reactionCounts: Map<Int, Int>,
) : Lambda<Unit>(4), (LazyItemScope, Int, ComposeScope, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: ComposeScope, p4: Int) {
        var composerChange: Int
        p4.also {
            // When the bits under 0x70 are unset, they are filled from the scope: 32 if p2
            // changed, 16 if not.
            composerChange = if ((it and 0x70) == 0) {
                it or (if (p3.changed(p2)) 32 else 16)
            } else it
        }
        // With p4 = 128 and an unchanged index, the flags become 144, and 144 and 0x2D1 = 0x90, so
        // a skipping scope skips. A changed index gives 160, which masks to 128, so the card
        // composes.
        if ((composerChange and 0x2D1) == 0x90 && p3.getSkipping()) {
            p3.skipToGroupEnd()
        } else {
            val forIndex = listState.get(p2)
            // A null from listState renders nothing for this index.
            if (forIndex != null) {
                // The two-argument onContentClick fills the body's react slot, and onItemClick
                // fills its click slot.
                AnnouncementCard(
                    forIndex,
                    AnnouncementsListItemLambda(onItemClick, forIndex),
                    trackedComposableLambda(
                        p3,
                        -853582392,
                        AnnouncementsListItemContentLambda(
                            forIndex,
                            announcementsConfig,
                            onReactionTap,
                            changedBits,
                            onContentClick,
                            onItemClick,
                            userReactions,
                            reactionCounts,
                        )
                    ),
                    p3,
                    392
                )
            }
        }
    }
}
