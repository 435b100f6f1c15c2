package com.zenvonor.hr.ui.theme

import androidx.compose.runtime.Composer
import systemtheme.ThemeUtils

internal class ThemedComposeView1(
    private val themeWrapper: ThemeSettings,
    private val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    /**
     * The body is skipped only when nothing changed and the run is not forced.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Dark mode is read again on each run that is not skipped.
            val darkTheme =
                ThemeUtils.isDarkTheme(composer)
            themeWrapper.Theme(darkTheme, content, composer, 0)
        }
    }
}
