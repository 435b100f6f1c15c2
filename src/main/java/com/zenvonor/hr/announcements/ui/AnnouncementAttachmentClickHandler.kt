/*
 * Forwards a tapped attachment to onSelect as the announcement plus the attachment's position in
 * its list.
 */
package com.zenvonor.hr.announcements.ui

import com.zenvonor.hr.model.AnnouncementAttachmentModel
import com.zenvonor.hr.model.AnnouncementModel

private class AnnouncementAttachmentClickHandler(
    private val onSelect: (AnnouncementModel, Int?) -> Unit,
    private val model: AnnouncementModel
) : (AnnouncementAttachmentModel) -> Unit {
    override fun invoke(it: AnnouncementAttachmentModel) {
        val model = model
        // A null attachments list and an attachment not found in it both give -1.
        onSelect(model, model.attachments?.indexOf(it) ?: -1)
    }
}
