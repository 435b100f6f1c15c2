/*
 * Groups seven container colors (neutral, emphasis, alt, red, blue, green, black) into one
 * immutable value.
 */
package io.intercom.android.sdk.ui.theme

import androidx.compose.ui.graphics.Color

internal data class IntercomContainerColors(
    val neutral: Color,
    val emphasis: Color,
    val alt: Color,
    val red: Color,
    val blue: Color,
    val green: Color,
    val black: Color,
)
