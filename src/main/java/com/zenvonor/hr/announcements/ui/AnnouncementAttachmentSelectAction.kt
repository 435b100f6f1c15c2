/*
 * Reports a selected attachment to onSelect, pairing the held announcement with where that
 * attachment sits in it.
 */
package com.zenvonor.hr.announcements.ui

import com.zenvonor.hr.model.AnnouncementAttachmentModel
import com.zenvonor.hr.model.AnnouncementModel

private class AnnouncementAttachmentSelectAction (
    private val onSelect: (AnnouncementModel, Int?) -> Unit,
    private val model: AnnouncementModel
) : (AnnouncementAttachmentModel) -> Unit {
    override fun invoke(it: AnnouncementAttachmentModel) {
        val model = model
        // The result is -1 when attachments is null or does not contain the item.
        onSelect(model, model.attachments?.indexOf(it) ?: -1)
    }
}
