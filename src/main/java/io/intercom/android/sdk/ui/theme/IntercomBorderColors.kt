/*
 * Holds the neutral and emphasis border colors as one immutable pair of Compose colors.
 */
package io.intercom.android.sdk.ui.theme

import androidx.compose.ui.graphics.Color

internal data class IntercomBorderColors(
    val neutral: Color,
    val emphasis: Color,
)
