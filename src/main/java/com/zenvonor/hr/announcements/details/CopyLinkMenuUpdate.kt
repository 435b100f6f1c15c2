/*
 * Re-invokes AnnouncementsComposables.CopyLinkMenuContent with the stored flags, lowest bit forced
 * on, through ComposerKt.clamp; for example flags 4 becomes 5. The incoming p2 is ignored.
 */
package com.zenvonor.hr.announcements.details

import kotlin.jvm.internal.Lambda
import runtime.ComposeScope
import runtime.ComposerKt

internal class CopyLinkMenuUpdate(
    private val flags: Int
) : Lambda<Unit>(2), Function2<ComposeScope, Int, Unit> {
    override fun invoke(p1: ComposeScope, p2: Int) {
        AnnouncementsComposables.CopyLinkMenuContent(p1, ComposerKt.clamp(this.flags or 1))
    }
}
