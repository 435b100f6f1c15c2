/*
 * Wraps a one-argument click callback in a function object and forwards each announcement to it
 * unchanged.
 */
package com.zenvonor.hr.announcements

import com.zenvonor.hr.model.AnnouncementModel
import kotlin.jvm.internal.Lambda

internal class AnnouncementsListContentClickLambda(
    private val onContentClick: (AnnouncementModel) -> Unit,
) : Lambda<Unit>(1), (AnnouncementModel) -> Unit {
    override fun invoke(content: AnnouncementModel) {
        onContentClick(content)
    }
}
