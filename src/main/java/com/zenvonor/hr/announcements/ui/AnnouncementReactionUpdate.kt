/*
 * Bundles the arguments of one AnnouncementReactionView call, namely the reaction-to-comment map,
 * announcement, reaction list and onReact callback, so the view can be drawn again with a new
 * Composer.
 */
package com.zenvonor.hr.announcements.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zenvonor.hr.model.AnnouncementCommentModel
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementReactionModel

private class AnnouncementReactionUpdate(
    val reactionCounts: Map<AnnouncementReactionModel, AnnouncementCommentModel>,
    val model: AnnouncementModel,
    val reactions: List<AnnouncementReactionModel>,
    val onReact: (String) -> Unit,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed1: Int) {
        // The stored changed value has its low bit set and goes through updateChangedFlags; the
        // Composer given here is the one used for drawing.
        AnnouncementReactionView(
            reactionCounts, model, reactions, onReact, composer, updateChangedFlags(changed or 0x1)
        )
    }
}
