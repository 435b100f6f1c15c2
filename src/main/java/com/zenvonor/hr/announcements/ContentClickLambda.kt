/*
 * Wraps a two-argument content callback in a function object, forwarding the announcement and the
 * Int unchanged on every call.
 */
package com.zenvonor.hr.announcements

import com.zenvonor.hr.model.AnnouncementModel
import kotlin.jvm.internal.Lambda

internal class ContentClickLambda(
    private val onContentClick: (AnnouncementModel, Int) -> Unit,
) : Lambda<Unit>(2), (AnnouncementModel, Int) -> Unit {
    override fun invoke(content: AnnouncementModel, position: Int) {
        onContentClick(content, position)
    }
}
