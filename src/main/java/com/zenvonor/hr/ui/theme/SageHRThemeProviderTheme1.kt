package com.zenvonor.hr.ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SageHRThemeProviderTheme1(
    private val themeProvider: ThemeSettings,
    private val darkTheme: Boolean,
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Re-runs themeProvider.Theme with the captured arguments.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // The lowest bit forces the re-run, and the incoming changed value is ignored.
        val changed1 = updateChangedFlags(changedFlags or 1)
        themeProvider.Theme(darkTheme, content, composer, changed1)
    }
}
