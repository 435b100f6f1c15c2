/*
 * Forwards each selected string to onSelect together with the id of the stored announcement.
 */
package com.zenvonor.hr.announcements.ui

import com.zenvonor.hr.model.AnnouncementModel

private class AnnouncementShortIdSelectHandler(
    private val onSelect: (Int?, String?) -> Unit,
    private val model: AnnouncementModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        onSelect(model.id, it)
    }
}
