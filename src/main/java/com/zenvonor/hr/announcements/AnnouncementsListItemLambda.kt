/*
 * Binds one announcement to a click callback so it can be passed as a no-argument action; each
 * call forwards that announcement.
 */
package com.zenvonor.hr.announcements

import com.zenvonor.hr.model.AnnouncementModel
import kotlin.jvm.internal.Lambda

internal class AnnouncementsListItemLambda(
    private val onItemClick: (AnnouncementModel) -> Unit,
    private val announcement: AnnouncementModel,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onItemClick(announcement)
    }
}
