package com.zenvonor.hr.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles (the names the screens read: AppTheme.typography.X, appTypography().X).
 * The suffix tells the weight: _m medium, _b bold.
 */
@Immutable
class AppTypography(
    val title: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = FontWeight.SemiBold, fontSize = 20.sp, lineHeight = 26.sp),
    val body: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp),
    val headerTitle: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = FontWeight.SemiBold, fontSize = 18.sp, lineHeight = 24.sp),
    val headerSubtitle: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp),
    val large_m: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = FontWeight.Medium, fontSize = 16.sp, lineHeight = 22.sp),
    val small_m: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = FontWeight.Medium, fontSize = 12.sp, lineHeight = 16.sp),
    val compact_b: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = FontWeight.Bold, fontSize = 13.sp, lineHeight = 18.sp),
)

/** The text styles of the current theme; HrTheme provides them. */
val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

/** The body text style of the current theme. */
@androidx.compose.runtime.Composable
@androidx.compose.runtime.ReadOnlyComposable
fun textStyleBody(): TextStyle = LocalAppTypography.current.body

/** The body text style of the current theme, bold. */
@androidx.compose.runtime.Composable
@androidx.compose.runtime.ReadOnlyComposable
fun textStyleBodyBold(): TextStyle = LocalAppTypography.current.body.copy(fontWeight = FontWeight.Bold)

/** The current theme's text styles (the design system's type scale: type.title, type.body ...). */
val type: AppTypography
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ReadOnlyComposable
    get() = LocalAppTypography.current

/** The caption style: small, medium weight (dialog button labels). */
val captionStyle: TextStyle
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.ReadOnlyComposable
    get() = LocalAppTypography.current.small_m
