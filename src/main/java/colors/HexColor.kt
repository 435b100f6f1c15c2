package colors

import androidx.compose.ui.graphics.Color

/**
 * The Compose colour of a hex string "#RRGGBB" or "#AARRGGBB" (as android.graphics.Color.parseColor
 * reads it). Throws IllegalArgumentException for a string it cannot read.
 */
fun hexToColor(hex: String): Color = Color(android.graphics.Color.parseColor(hex))
