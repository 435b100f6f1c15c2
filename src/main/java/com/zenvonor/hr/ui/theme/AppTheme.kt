package com.zenvonor.hr.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.TextStyle
import androidx.fragment.app.Fragment

/**
 * Entry point to the current theme's values, read in composables: AppTheme.colors.primary,
 * AppTheme.typography.body, AppTheme.radius.soft ...
 */
object AppTheme {

    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    @Composable
    @ReadOnlyComposable
    fun colors(): AppColors = LocalAppColors.current

    /** The current colours (the same as [colors]). */
    @Composable
    @ReadOnlyComposable
    fun current(): AppColors = LocalAppColors.current

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current

    val spacing: AppDimens
        @Composable @ReadOnlyComposable get() = LocalAppDimens.current

    val radius: AppRadius = AppRadius()

    /** Tonal steps of the neutral palette. */
    val colorsScheme: NeutralScheme = NeutralScheme()

    /** The body text style. */
    @Composable
    @ReadOnlyComposable
    fun bodyStyle(): TextStyle = LocalAppTypography.current.body

    val textStyle: TextStyle
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current.body

    /**
     * A ComposeView for a fragment's onCreateView that shows [content] in [themeSettings]'s theme
     * (dark when the system is) and is disposed with the fragment's view.
     */
    fun createComposeView(
        fragment: Fragment,
        themeSettings: ThemeSettings,
        content: @Composable () -> Unit,
    ): ComposeView = ComposeView(fragment.requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            themeSettings.Theme(isSystemInDarkTheme()) {
                content()
            }
        }
    }

    /** The same as [createComposeView]. */
    fun composeView(
        fragment: Fragment,
        themeSettings: ThemeSettings,
        content: @Composable () -> Unit,
    ): ComposeView = createComposeView(fragment, themeSettings, content)

    /** The same as [createComposeView]. */
    fun setContent(
        fragment: Fragment,
        themeSettings: ThemeSettings,
        content: @Composable () -> Unit,
    ): ComposeView = createComposeView(fragment, themeSettings, content)
}

/** Tonal steps of the neutral palette (lightest first). */
class NeutralScheme(
    val neutral0: Color = Color(0xFFFFFFFF),
    val neutral50: Color = Color(0xFFF4F6F8),
    val neutral100: Color = Color(0xFFE4E8EC),
    val neutral200: Color = Color(0xFFD9DEE3),
    val neutral500: Color = Color(0xFF8A939C),
    val neutral700: Color = Color(0xFF5E6670),
    val neutral900: Color = Color(0xFF1B1F24),
)

/** The current theme's colours. */
@Composable
@ReadOnlyComposable
fun appColors(): AppColors = LocalAppColors.current

/** The current theme's text styles. */
@Composable
@ReadOnlyComposable
fun appTypography(): AppTypography = LocalAppTypography.current

/** The colour roles under the name some components use. */
typealias ThemeColors = AppColors

/** The same CompositionLocal as [LocalAppColors]. */
val LocalThemeColors = LocalAppColors

/** The current theme's colours (the same as [appColors]). */
@Composable
@ReadOnlyComposable
fun themeColors(): AppColors = LocalAppColors.current
