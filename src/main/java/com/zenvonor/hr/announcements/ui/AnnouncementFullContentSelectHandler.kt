/*
 * Adapts a string-only callback to onSelect by adding the announcement's id as the first argument.
 */
package com.zenvonor.hr.announcements.ui

import com.zenvonor.hr.model.AnnouncementModel

private class AnnouncementFullContentSelectHandler(
    private val onSelect: (Int?, String?) -> Unit,
    private val model: AnnouncementModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        onSelect(model.id, it)
    }
}
