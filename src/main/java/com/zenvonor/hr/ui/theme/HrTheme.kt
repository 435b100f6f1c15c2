/*
 * Builds the light or dark theme from one flag. It picks one of the two AppColors schemes and
 * derives a Material 2 Colors and a Material 3 ColorScheme from the same roles. It then provides
 * the app colours and text styles through CompositionLocals around both Material themes.
 * ExtendedMaterialTheme adds the spacing and font-scale locals and applies Material 2's theme
 * innermost, so content sees the app locals and both Material themes at once.
 */
package com.zenvonor.hr.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.dp

/**
 * The app theme: the app's colours, text styles and sizes (AppTheme.*) over the Material themes
 * (Material 2 and Material 3, both in use by the components), light or dark.
 *
 * (The decompiled lambdas of this function and of [ExtendedMaterialTheme] were the piece files
 * ThemeTheme1/2, ExtendedMaterialTheme1/2 and LocalAppDimens1: folded in here.)
 */
@Composable
fun HrTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Selects one of the two shared top-level instances, so the provided object stays the same
    // across recompositions until darkTheme flips.
    val appColors = if (darkTheme) DarkAppColors else LightAppColors
    // Only the listed slots come from app roles; Material 2 slots left out, such as
    // secondaryVariant or onError, keep the darkColors/lightColors defaults.
    val materialColors = if (darkTheme) {
        darkColors(
            primary = appColors.primary,
            primaryVariant = appColors.primaryDark,
            secondary = appColors.accent,
            background = appColors.background,
            surface = appColors.surface,
            error = appColors.error,
            onPrimary = appColors.onPrimary,
            onBackground = appColors.textPrimary,
            onSurface = appColors.onSurface,
        )
    } else {
        lightColors(
            primary = appColors.primary,
            primaryVariant = appColors.primaryDark,
            secondary = appColors.accent,
            background = appColors.background,
            surface = appColors.surface,
            error = appColors.error,
            onPrimary = appColors.onPrimary,
            onBackground = appColors.textPrimary,
            onSurface = appColors.onSurface,
        )
    }
    // Material 3 slots not passed here, such as tertiary or the container colours, keep the
    // library's baseline values, so Material 3 components reading them do not follow the app
    // roles.
    val colorScheme = if (darkTheme) {
        darkColorScheme(
            primary = appColors.primary,
            onPrimary = appColors.onPrimary,
            secondary = appColors.secondary,
            background = appColors.background,
            onBackground = appColors.textPrimary,
            surface = appColors.surface,
            onSurface = appColors.onSurface,
            surfaceVariant = appColors.surfaceVariant,
            outline = appColors.outline,
            error = appColors.error,
        )
    } else {
        lightColorScheme(
            primary = appColors.primary,
            onPrimary = appColors.onPrimary,
            secondary = appColors.secondary,
            background = appColors.background,
            onBackground = appColors.textPrimary,
            surface = appColors.surface,
            onSurface = appColors.onSurface,
            surfaceVariant = appColors.surfaceVariant,
            outline = appColors.outline,
            error = appColors.error,
        )
    }
    // Builds the default styles. Only body and title reach Material 2 below, as body1 and h6;
    // Material 3 is given no typography and keeps its defaults.
    val appTypography = AppTypography()
    CompositionLocalProvider(
        LocalAppColors provides appColors,
        LocalAppTypography provides appTypography,
    ) {
        // Nested inside the app locals, so Material 3 components and everything below can read
        // LocalAppColors and LocalAppTypography.
        androidx.compose.material3.MaterialTheme(colorScheme = colorScheme) {
            // The shapes passed here (4, 8 and 16 dp) apply to Material 2 only. Their medium and
            // large radii match AppRadius.soft and AppRadius.round.
            ExtendedMaterialTheme(
                colors = materialColors,
                dimens = AppSpacing.defaultDimens,
                typographyScale = TypographyScale(),
                typography = Typography(body1 = appTypography.body, h6 = appTypography.title),
                shapes = Shapes(
                    small = RoundedCornerShape(4.dp),
                    medium = RoundedCornerShape(8.dp),
                    large = RoundedCornerShape(16.dp),
                ),
                content = content,
            )
        }
    }
}

/**
 * Material 2's theme with the app's spacing steps and font scale provided alongside.
 */
@Composable
fun ExtendedMaterialTheme(
    colors: Colors = MaterialTheme.colors,
    dimens: AppDimens = AppSpacing.defaultDimens,
    typographyScale: TypographyScale = TypographyScale(),
    typography: Typography = MaterialTheme.typography,
    shapes: Shapes = MaterialTheme.shapes,
    content: @Composable () -> Unit,
) {
    // The spacing and scale locals are provided before Material 2's theme, so content sees both.
    // Called with no arguments, the defaults re-provide the enclosing Material 2 values.
    CompositionLocalProvider(
        LocalAppDimens provides dimens,
        LocalTypographyScale provides typographyScale,
    ) {
        // Positional arguments follow Material 2's parameter order: colors, typography, shapes,
        // content.
        MaterialTheme(colors, typography, shapes, content)
    }
}
