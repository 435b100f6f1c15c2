/*
 * Stores all arguments of one AnnouncementShortContentView call, including maxLines and the like,
 * comment and expand callbacks, and repeats that call with the Composer it is invoked with.
 */
package com.zenvonor.hr.announcements.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.zenvonor.hr.model.AnnouncementCommentModel
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.model.AnnouncementsConfigModel

private class AnnouncementShortContentUpdate(
    val model: AnnouncementModel,
    val config: AnnouncementsConfigModel,
    val onLike: Function2<Int?, String?, Unit>,
    val onComment: (Int?, String?) -> Unit,
    val onExpand: (AnnouncementModel) -> Unit,
    val modifier: Modifier,
    val reactions: Map<AnnouncementReactionModel, AnnouncementCommentModel>,
    val maxLines: Int,
    val changed: Int
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed1: Int) {
        // Arguments are passed in their stored order; only the flags change, getting bit 0 set
        // before being passed through updateChangedFlags.
        AnnouncementShortContentView(
            model, config, onLike, onComment, onExpand, modifier, reactions, maxLines, composer, updateChangedFlags(changed or 0x1)
        )
    }
}
