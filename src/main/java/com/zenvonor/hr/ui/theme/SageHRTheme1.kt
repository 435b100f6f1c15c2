package com.zenvonor.hr.ui.theme

import androidx.compose.runtime.Composer

internal class SageHRTheme1(
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the flags show no change and no forced run.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes on only the content's changed bits
            content(composer, changedFlags shr 3 and 14)
        }
    }
}
