/*
 * Composable lambda object that draws ComposeComponents.Title with the announcements title string
 * and null. When changed masked with 11 equals 2 and composer.G() holds, it calls composer.U()
 * instead.
 */
package com.zenvonor.hr.announcements

import androidx.compose.runtime.Composer
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.ComposeComponents
import kotlin.jvm.internal.Lambda

internal object AnnouncementsTitleLambda : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(scope: Composer,changed: Int) {
        val composer = scope as Composer
        if (changed and 11 == 2 && composer.G())
            composer.U()
        else
            ComposeComponents.Title(R.string.announcements_title, null, scope, 0, 2)
    }
}
