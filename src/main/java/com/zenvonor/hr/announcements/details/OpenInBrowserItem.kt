/*
 * Draws the open-in-browser option through OptionItemView with the link icon and label, using one
 * OpenLinkAndDismiss click action cached in the composer.
 */
package com.zenvonor.hr.announcements.details

import W.f_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.b_2
import com.zenvonor.hr.R
import kotlin.jvm.internal.Lambda

internal class OpenInBrowserItem(
    private val onOpenLink: () -> Unit,
    private val onDismiss: () -> Unit,
    changed: Int
) : Lambda<Unit>(3), (b_2, Composer, Int) -> Unit {
    override fun invoke(
        item: b_2,
        scope: Composer,
        flags: Int
    ) {
        val composer = scope as Composer
        // Skipping requires flags masked with 81 to equal 16, so 18 can skip but 17 is always
        // drawn.
        if (flags and 81 == 16 && composer.G())
            composer.U()
        else {
            composer.Z(511388516)
            @Suppress("NAME_SHADOWING")
            val flags = composer.g(onOpenLink) or composer.g(onDismiss)
            var clickAction = composer.P()
            if (flags || clickAction === f_2.a) {
                clickAction = OpenLinkAndDismiss(onOpenLink, onDismiss)
                composer.l0(clickAction)
            }
            composer.t(false)
            // The cast assumes the value reused from composer.P() is a () -> Unit, as
            // OpenLinkAndDismiss is.
            AnnouncementsDetailsComposables.OptionItemView(R.drawable.link, clickAction as () -> Unit, composer, R.string.open_in_browser, 0)
        }
    }
}
