/*
 * Keeps the arguments of one AnnouncementCardView call so the call can be repeated with a fresh
 * Composer, forwarding the model, click handler and content unchanged.
 */
package com.zenvonor.hr.announcements.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zenvonor.hr.model.AnnouncementModel

private class AnnouncementCardViewUpdate(
    val model: AnnouncementModel,
    val onClick: () -> Unit,
    val content: Function2<Composer, Int, Unit>,
    val changed: Int
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed1: Int) {
        AnnouncementCardView(model, onClick, content, composer, updateChangedFlags(changed or 0x1))
    }
}
