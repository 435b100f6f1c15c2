/*
 * Forwards a content selection, the announcement and its position, unchanged to the wrapped
 * callback; DetailsBodyContent caches one as its content handler.
 */
package com.zenvonor.hr.announcements.details

import com.zenvonor.hr.model.AnnouncementModel
import kotlin.jvm.internal.Lambda

internal class ContentSelectLambda(
    private val function: Function2<AnnouncementModel, Int, Unit>
) : Lambda<Unit>(2), Function2<AnnouncementModel, Int, Unit> {
    override fun invoke(content: AnnouncementModel, position: Int) {
        function(content, position)
    }
}
