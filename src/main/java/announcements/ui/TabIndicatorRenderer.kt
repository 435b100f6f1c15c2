/*
 * Draws a 5dp indicator in the theme's primary color under the tab at tabIndex, with kind choosing
 * among Material indicator styles. It is meant to be called from a tab row's indicator slot with
 * that slot's list of tab positions.
 */
package announcements.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.utils.ComposeUtils
import androidx.compose.material.TabPosition as MaterialTabPosition

/** Draws the indicator under the selected tab; [kind] selects the indicator variant. */
class TabIndicatorRenderer(private val tabIndex: Int, private val kind: Int) {
    @Composable
    operator fun invoke(tabPositions: List<*>) {
        // An index at or beyond the position count draws nothing, so an empty list is harmless.
        if (tabIndex < tabPositions.size) {
            when (kind) {
                // Entries arrive untyped and each branch casts them. Kinds 0, 1 and the default
                // expect material3 TabPosition, while kind 2 expects the material TabPosition, so
                // a list of the other type fails the cast.
                0 -> {
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex] as TabPosition),
                        height = 5.dp,
                        color = ComposeUtils.getThemeColors().primary
                    )
                }
                1 -> {
                    TabRowDefaults.SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex] as TabPosition),
                        height = 5.dp,
                        color = ComposeUtils.getThemeColors().primary
                    )
                }
                2 -> {
                    // Kind 2 also insets the bar by 24dp on each side, so it is 48dp narrower than
                    // the tab.
                    TabRowDefaults.Indicator(
                        modifier = Modifier
                            .tabIndicatorOffset(tabPositions[tabIndex] as MaterialTabPosition)
                            .padding(horizontal = 24.dp),
                        height = 5.dp,
                        color = ComposeUtils.getThemeColors().primary
                    )
                }
                else -> {
                    // Any kind other than 0 to 2 draws the same secondary indicator as kind 1.
                    TabRowDefaults.SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex] as TabPosition),
                        height = 5.dp,
                        color = ComposeUtils.getThemeColors().primary
                    )
                }
            }
        }
    }
}
