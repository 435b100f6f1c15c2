package com.zenvonor.hr.ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SageHRTheme2(
    private val darkTheme: Boolean,
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val mask: Int
) : (Composer, Int) -> Unit {
    /**
     * Re-runs SageHRTheme with the force bit set.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        val changed1 = updateChangedFlags(changedFlags or 1)
        // The mask is passed through unchanged, so defaulted parameters resolve as in the first
        // call.
        SageHRTheme(darkTheme, content, composer, changed1, mask)
    }
}
