/*
 * Re-runs AnnouncementsEmpty with a new scope, passing the stored flags with the lowest bit set;
 * the invoke flags are unused.
 */
package com.zenvonor.hr.announcements

import compose.ComposeScope
import compose.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class AnnouncementsEmptyLambda2(private val changedBits: Int) : Lambda<Unit>(2), (ComposeScope, Int) -> Unit {
    override fun invoke(p1: ComposeScope, p2: Int) {
        AnnouncementsEmpty(p1, updateChangedFlags(changedBits or 1))
    }
}
