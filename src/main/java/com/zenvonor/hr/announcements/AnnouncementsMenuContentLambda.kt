/*
 * Re-runs AnnouncementsMenuContent with the stored isSortMenuOpen flag and a new scope; the stored
 * changedBits, with the lowest bit set, replace the flags given to invoke.
 */
package com.zenvonor.hr.announcements

import compose.ComposeScope
import compose.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class AnnouncementsMenuContentLambda(
    private val isSortMenuOpen: Boolean,
    private val changedBits: Int,
) : Lambda<Unit>(2), (ComposeScope, Int) -> Unit {
    override fun invoke(p1: ComposeScope, p2: Int) {
        AnnouncementsMenuContent(
            isSortMenuOpen,
            p1,
            updateChangedFlags(changedBits or 1)
        )
    }
}
