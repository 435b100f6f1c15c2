/*
 * Renders one tab's label text, choosing its style from the selected flag and a numeric variant.
 * The label, flag and variant are fixed constructor values, so a change of selection needs a new
 * instance.
 */
package announcements.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import style.ThemeColors
import theme.ComposeUtils
import androidx.compose.material.LocalTextStyle as MaterialLocalTextStyle
import androidx.compose.material.Text as MaterialText

/** Draws a tab's label; [kind] selects the label style variant. */
class TabLabelRenderer(private val kind: Int, private val label: String, private val selected: Boolean) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 uses the theme's selected and unselected styles unchanged, with 16dp
                // padding on all sides.
                val textStyle0: TextStyle =
                    if (selected) {
                        ThemeColors.selectedStyle()
                    } else {
                        ThemeColors.unselectedStyle()
                    }
                Text(
                    text = label,
                    modifier = Modifier.padding(16.dp),
                    style = textStyle0
                )
            }
            1 -> {
                val textStyle: TextStyle
                if (selected) {
                    textStyle = ThemeColors.selectedStyle()
                } else {
                    // Kind 1 keeps the unselected style's font but replaces its color with the
                    // theme's inactive tab color.
                    textStyle = ThemeColors.unselectedStyle().copy(
                        color = ComposeUtils.getThemeColors().tabInactiveText
                    )
                }
                Text(
                    text = label,
                    modifier = Modifier.padding(16.dp),
                    style = textStyle
                )
            }
            2 -> {
                val textStyle2: TextStyle
                if (selected) {
                    // Kind 2 is a compact label. It starts from the ambient Material text style
                    // instead of a theme style and fixes 11sp text on a 17sp line. It marks
                    // selection by both color and weight, Medium versus Normal.
                    textStyle2 = MaterialLocalTextStyle.current.copy(
                        color = ComposeUtils.getThemeColors().compactTabSelectedText,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 17.sp
                    )
                } else {
                    textStyle2 = MaterialLocalTextStyle.current.copy(
                        color = ComposeUtils.getThemeColors().compactTabText,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 17.sp
                    )
                }
                // Narrow 4dp side padding and centered alignment keep the compact label centered
                // in a narrow tab, with 16dp above and below.
                MaterialText(
                    text = label,
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 16.dp),
                    textAlign = TextAlign.Center,
                    style = textStyle2
                )
            }
            else -> {
                // Any other kind repeats kind 1's styling, so kinds 1 and 3, for example, give
                // identical output.
                val textStyle3 =
                    if (selected) {
                        ThemeColors.selectedStyle()
                    } else {
                        ThemeColors.unselectedStyle().copy(
                            color = ComposeUtils.getThemeColors().tabInactiveText
                        )
                    }
                Text(
                    text = label,
                    modifier = Modifier.padding(16.dp),
                    style = textStyle3
                )
            }
        }
    }
}
