/*
 * Binds an announcement to an expand callback, so invoking this action calls onClick with the
 * stored announcement.
 */
package com.zenvonor.hr.announcements.ui

import com.zenvonor.hr.model.AnnouncementModel

private class AnnouncementShortExpandAction(
    private val onClick: (AnnouncementModel) -> Unit,
    private val model: AnnouncementModel
) : () -> Unit {
    override fun invoke() {
        onClick(model)
    }
}
