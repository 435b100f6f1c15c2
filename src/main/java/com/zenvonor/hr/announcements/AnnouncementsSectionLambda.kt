package com.zenvonor.hr.announcements

import W.g_2
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda

internal object AnnouncementsSectionLambda : Lambda<Unit>(2), (g_2, Int) -> Unit {
    override fun invoke(scope: g_2,changed: Int) {
        val composer = scope as d_2
        // Same mask test as the title: U() runs instead of the section only then.
        if (changed and 11 == 2 && composer.G())
            composer.U()
        else
            AnnouncementsComposables.AnnouncementsSection(scope, 0)
    }
}
