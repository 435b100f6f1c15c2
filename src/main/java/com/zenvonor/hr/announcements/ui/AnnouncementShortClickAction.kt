/*
 * Binds one announcement to a click callback, so a no-argument click calls onClick with that
 * announcement.
 */
package com.zenvonor.hr.announcements.ui

import com.zenvonor.hr.model.AnnouncementModel

private class AnnouncementShortClickAction(
    private val onClick: (AnnouncementModel) -> Unit,
    private val model: AnnouncementModel
) : () -> Unit {
    override fun invoke() {
        onClick(model)
    }
}
