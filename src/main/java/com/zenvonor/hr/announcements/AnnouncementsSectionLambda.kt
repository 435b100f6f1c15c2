/*
 * Composable lambda object that draws AnnouncementsSection with flags 0, unless the skip test
 * below passes.
 */
package com.zenvonor.hr.announcements

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object AnnouncementsSectionLambda : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(scope: Composer,changed: Int) {
        val composer = scope as Composer
        // For example, changed 2 or 6 masks to 2; changed 3 masks to 3, so the section is drawn.
        if (changed and 11 == 2 && composer.G())
            composer.U()
        else
            AnnouncementsComposables.AnnouncementsSection(scope, 0)
    }
}
