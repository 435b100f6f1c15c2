/*
 * Wraps a callback taking an announcement and an Int in a function object, forwarding both
 * arguments unchanged on every call.
 */
package com.zenvonor.hr.announcements

import com.zenvonor.hr.model.AnnouncementModel
import kotlin.jvm.internal.Lambda

internal class AnnouncementsListContentReactLambda(
    private val onContentReact: (AnnouncementModel, Int) -> Unit,
) : Lambda<Unit>(2), (AnnouncementModel, Int) -> Unit {
    override fun invoke(content: AnnouncementModel, position: Int) {
        onContentReact(content, position)
    }
}
