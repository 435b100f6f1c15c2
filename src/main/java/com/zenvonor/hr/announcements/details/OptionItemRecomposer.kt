/*
 * Calls OptionItemView again with the stored icon, click handler and label; its flags are the
 * stored changed with bit 0 set (0 becomes 1), passed through k_2.M.
 */
package com.zenvonor.hr.announcements.details

import androidx.compose.runtime.Composer
import W.k_2
import kotlin.jvm.internal.Lambda

internal class OptionItemRecomposer(
    private val iconRes: Int,
    private val onClick: () -> Unit,
    private val textRes: Int,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        var int = changed
        int = k_2.M(int or 1)
        AnnouncementsDetailsComposables.OptionItemView(iconRes, onClick, composer, textRes, int)
    }
}
