/*
 * Calls LinkBottomModalSheet again with the stored callbacks, taking its flags from the stored
 * changed value instead of the incoming flags.
 */
package com.zenvonor.hr.announcements.details

import androidx.compose.runtime.Composer
import W.k_2
import kotlin.jvm.internal.Lambda

internal class LinkBottomModalSheetRecomposer(
    private val changed: Int,
    private val onOpenLink: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onCopyLink: () -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(scope: Composer, flags: Int) {
        var int = changed
        // The lowest bit is forced on first, so 6 becomes 7, before k_2.M is applied.
        int = k_2.M(int or 1)
        AnnouncementsDetailsComposables.LinkBottomModalSheet(onOpenLink, onDismiss, onCopyLink, scope, int)
    }
}
