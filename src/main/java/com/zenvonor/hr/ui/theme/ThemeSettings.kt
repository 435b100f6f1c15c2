package com.zenvonor.hr.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The theme the screens wrap their Compose content in (the Koin-provided "theme provider" of the
 * fragments: themeProvider.Theme { ... }).
 */
open class ThemeSettings {

    @Composable
    open fun Theme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        HrTheme(darkTheme, content)
    }

    /** The screen background colour of the current theme. */
    val backgroundColor: Color
        @Composable get() = AppTheme.colors.background

    /**
     * Called by the View-based adapters and helpers just before they read a themed colour from
     * resources (the decompiled callers keep the call and ignore its result). Those colours come
     * from the context's own configuration, which the activity pins to light mode, so there is
     * nothing to recompute here.
     */
    fun refreshTheme() {}
}
