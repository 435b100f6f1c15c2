/*
 * Maps a selected string back to the index of the attachment whose original or square value equals
 * it, then reports that index with the announcement to onSelect.
 */
package com.zenvonor.hr.announcements.ui

import com.zenvonor.hr.model.AnnouncementAttachmentModel
import com.zenvonor.hr.model.AnnouncementModel

private class AnnouncementAttachmentSelectHandler(
    private val model: AnnouncementModel,
    private val useOriginal: Boolean,
    private val onSelect: (AnnouncementModel, Int?) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        val model = model
        // useOriginal picks which field is compared; a null list becomes empty, so the index is
        // -1, as it is when no value matches.
        onSelect(
            model, model.attachments.orEmpty()
                .map { o: AnnouncementAttachmentModel -> if (useOriginal) o.original else o.square }
                .indexOf(it))
    }
}
