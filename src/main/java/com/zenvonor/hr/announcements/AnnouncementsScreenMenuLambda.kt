/*
 * Passes true to AnnouncementsMenuContent for any sort other than NEW_FIRST and false for
 * NEW_FIRST, unless the masked flags equal 2 and the scope is skipping.
 */
package com.zenvonor.hr.announcements

import compose.ComposeScope
import kotlin.jvm.internal.Lambda

internal class AnnouncementsScreenMenuLambda(private val selectedSort: AnnouncementSortType) : Lambda<Unit>(2),
    (ComposeScope, Int) -> Unit {
    override fun invoke(p1: ComposeScope, p2: Int) {
        if ((p2 and 0xB) == 2 && p1.getSkipping()) {
            p1.skipToGroupEnd()
        } else {
            AnnouncementsMenuContent(selectedSort != AnnouncementSortType.NEW_FIRST, p1, 0)
        }
    }
}
