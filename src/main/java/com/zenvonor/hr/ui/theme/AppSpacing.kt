package com.zenvonor.hr.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Spacing steps of the theme (AppDimens of the decompiled theme pieces). */
@Immutable
class AppDimens(
    val xxSmall: Dp = 2.dp,
    val xSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val xLarge: Dp = 32.dp,
)

/** A multiplier for the font sizes of the theme (TypographyScale of the decompiled theme pieces). */
@Immutable
class TypographyScale(val factor: Float = 1f)

/** Corner radii of the theme. */
@Immutable
class AppRadius(
    val soft: Dp = 8.dp,
    val round: Dp = 16.dp,
)

/** The spacing steps of the current theme; it defaults to [AppSpacing.defaultDimens]. */
val LocalAppDimens = staticCompositionLocalOf { AppSpacing.defaultDimens }

/** The font scale of the current theme. */
val LocalTypographyScale = staticCompositionLocalOf { TypographyScale() }

/**
 * Fixed sizes shared by the components (the names their code reads).
 */
object AppSpacing {
    val defaultDimens = AppDimens()

    val hairline: Dp = 0.5.dp
    val dividerThickness: Dp = 1.dp
    val xxsm: Dp = 2.dp
    val sm: Dp = 8.dp
    val m: Dp = 16.dp
    val space_m: Dp = 16.dp
    val medium: Dp = 16.dp
    val iconSize: Dp = 24.dp
    val screenPadding: Dp = 16.dp
    val itemPadding: Dp = 12.dp
    val contentPadding: Dp = 16.dp
    val bottomBarHeight: Dp = 56.dp
    val tagSpacing: Dp = 8.dp
    val standardSpacing: Dp = 16.dp
    val rippleRadius: Dp = 24.dp
    val itemSpacing: Dp = 8.dp
    val labelStartPadding: Dp = 4.dp
    val fadeHeight: Dp = 24.dp
    val emptyStateTitleSpacing: Dp = 8.dp
    val emptyStateTextSpacing: Dp = 4.dp
    val emptyStateSpacing: Dp = 24.dp
    val dotSpacing: Dp = 6.dp
    val attachmentPadding: Dp = 12.dp

    val tagTextSize: TextUnit = 12.sp
    val buttonFontSize: TextUnit = 14.sp
    val headerTextSize: TextUnit = 18.sp
}

/**
 * Sizes of the toolbar, info rows and text blocks.
 */
object Dimens {
    val bottomSpacing: Dp = 24.dp
    val contentPadding: Dp = 16.dp
    val dividerThickness: Dp = 1.dp
    val infoIconInset: Dp = 2.dp
    val infoIconSize: Dp = 20.dp
    val infoTextPadding: Dp = 8.dp
    val spacingMedium: Dp = 16.dp
    val spacingSmall: Dp = 8.dp
    val toolBarActionEndPadding: Dp = 8.dp
    val toolBarHeight: Dp = 56.dp
    val toolBarHorizontalPadding: Dp = 4.dp
    val fixedWidth: Dp = 48.dp

    val fontSizeTitle: TextUnit = 18.sp
    val infoTextSize: TextUnit = 14.sp
    val lineHeightBody: TextUnit = 20.sp
    val lineHeightTitle: TextUnit = 24.sp
    val titleTextSize: TextUnit = 18.sp
}
