/*
 * Renders the body of one announcement card. Unless the scope allows a skip, it wraps the
 * reaction, react and click callbacks in function objects kept in remembered slots. It then passes
 * those wrappers to AnnouncementItemContent along with the announcement, config, reaction map and
 * that announcement's reaction count. A wrapper is replaced only when the scope reports that its
 * callback changed, so the item keeps the same function instance while the callbacks stay the
 * same.
 */
package com.zenvonor.hr.announcements

import androidx.compose.foundation.layout.padding
import com.zenvonor.hr.announcements.ui.AnnouncementItemContent
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.ui.theme.AppSpacing
import compose.ComposeScope
import compose.SlotMarkers
import kotlin.jvm.internal.Lambda
import ui.DefaultModifier

internal class AnnouncementsListItemContentLambda(
    private val announcement: AnnouncementModel,
    private val announcementsConfig: AnnouncementsConfigModel,
    private val onReactionTap: (Int, String) -> Unit,
    // Passed by the caller but not used here.
    changedBits: Int,
    private val onContentReact: (AnnouncementModel, Int) -> Unit,
    private val onContentClick: (AnnouncementModel) -> Unit,
    private val userReactions: Map<Int, String>,
    private val reactionCounts: Map<Int, Int>,
) : Lambda<Unit>(2), (ComposeScope, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ComposeScope, p2: Int) {
        // The body is skipped only when the masked flags equal 2 and the scope is skipping. For p2
        // = 2, 2 and 0xB = 2, so it may skip; for p2 = 3 the result is 3, so it always composes.
        if ((p2 and 0xB) == 2 && p1.getSkipping()) {
            p1.skipToGroupEnd()
        } else {
            // Each callback wrapper is remembered and only rebuilt when its callback changes.
            p1.startReplaceableGroup(1157296644)
            val reactionTapChanged = p1.changed(onReactionTap)
            var reactionTapWrapper = p1.rememberedValue()
            // The empty marker means nothing is stored in this slot yet, as on first composition,
            // so the wrapper is built even without a change.
            val empty = SlotMarkers.empty
            if (reactionTapChanged || reactionTapWrapper === empty) {
                reactionTapWrapper = AnnouncementsListReactionLambda(onReactionTap)
                p1.updateRememberedValue(reactionTapWrapper)
            }
            p1.endReplaceableGroup()

            // All three groups share one key, so they are told apart only by position; keep the
            // three blocks in this order.
            p1.startReplaceableGroup(1157296644)
            val contentReactChanged = p1.changed(onContentReact)
            var contentReactWrapper = p1.rememberedValue()
            if (contentReactChanged || contentReactWrapper === empty) {
                contentReactWrapper = AnnouncementsListContentReactLambda(onContentReact)
                p1.updateRememberedValue(contentReactWrapper)
            }
            p1.endReplaceableGroup()

            p1.startReplaceableGroup(1157296644)
            val contentClickChanged = p1.changed(onContentClick)
            var contentClickWrapper = p1.rememberedValue()
            if (contentClickChanged || contentClickWrapper === empty) {
                contentClickWrapper = AnnouncementsListContentClickLambda(onContentClick)
                p1.updateRememberedValue(contentClickWrapper)
            }
            p1.endReplaceableGroup()

            // An id missing from reactionCounts gets 0. With id 7 absent, 0 is passed; with id 7
            // mapped to 3, 3 is passed.
            AnnouncementItemContent(
                announcement,
                announcementsConfig,
                reactionTapWrapper as (Int, String) -> Unit,
                contentReactWrapper as (AnnouncementModel, Int) -> Unit,
                contentClickWrapper as (AnnouncementModel) -> Unit,
                DefaultModifier.padding(AppSpacing.medium),
                userReactions,
                reactionCounts.getOrDefault(announcement.id, 0),
                p1,
                16777798
            )
        }
    }
}
