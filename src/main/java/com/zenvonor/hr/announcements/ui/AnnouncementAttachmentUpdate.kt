/*
 * Holds the arguments of one AnnouncementAttachmentView call so that the same call can be replayed
 * later with whatever Composer is supplied then.
 */
package com.zenvonor.hr.announcements.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zenvonor.hr.model.AnnouncementModel

private class AnnouncementAttachmentUpdate(
    val useOriginal: Boolean,
    val model: AnnouncementModel,
    val onSelect: (AnnouncementModel, Int?) -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed1: Int) {
        // The stored flags get their low bit set before updateChangedFlags adjusts them.
        AnnouncementAttachmentView(
            useOriginal, model, onSelect, composer, updateChangedFlags(changed or 0x1)
        )
    }
}
