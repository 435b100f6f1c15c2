/*
 * Calls onClick with the stored announcement, whatever Int value it receives.
 */
package com.zenvonor.hr.announcements.ui

import com.zenvonor.hr.model.AnnouncementModel

private class AnnouncementShortSelectHandler(
    private val onClick: (AnnouncementModel) -> Unit,
    private val model: AnnouncementModel
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        onClick(model)
    }
}
