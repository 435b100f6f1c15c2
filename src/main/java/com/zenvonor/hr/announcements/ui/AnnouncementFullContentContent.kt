/*
 * Captures every argument of one AnnouncementFullContentView call, including the reactions map and
 * modifier, and replays that call whenever it is invoked with a Composer.
 */
package com.zenvonor.hr.announcements.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.zenvonor.hr.model.AnnouncementCommentModel
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.model.AnnouncementsConfigModel

private class AnnouncementFullContentContent(
    val model: AnnouncementModel,
    val config: AnnouncementsConfigModel,
    val onClick: Function2<Int?, String?, Unit>,
    val onSelect: (Int?, String?) -> Unit,
    val onExpand: (AnnouncementModel) -> Unit,
    val modifier: Modifier,
    val reactions: Map<AnnouncementReactionModel, AnnouncementCommentModel>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed1: Int) {
        // Arguments go through in the order they were stored; only the flags differ, with the low
        // bit of changed set and the result passed through updateChangedFlags.
        AnnouncementFullContentView(model, config, onClick, onSelect, onExpand, modifier, reactions, composer, updateChangedFlags(changed or 0x1))
    }
}
