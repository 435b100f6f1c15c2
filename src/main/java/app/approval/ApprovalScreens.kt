/*
 * Provides the swipe-settings screen frame and the reusable labelled switch row it uses.
 * TopBarWithSwipeToggle wraps SwipeSettingsLambda in a TitledSheet and passes the current swipe
 * mode and its change handler straight through. SettingToggleRow keeps no state: it shows
 * `checked` as given and reports each flip through `onCheckChange`, so the caller must update the
 * value it passes back.
 */
package app.approval

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sheets.TitledSheet
import app.utils.ComposeUtils

@Composable
fun TopBarWithSwipeToggle(
    onNavigationIconClick: () -> Unit,
    approveOnSwipe: Boolean,
    onSwipeLeftToApproveCheckChange: (Boolean) -> Unit
) {

    val theme = ComposeUtils.getThemeColors()
    TitledSheet(
        title = {
            Text("")
        }, backgroundColor = theme.primaryText,
        onNavigationIconClick = {

            onNavigationIconClick()
        },
        content = {
            SwipeSettingsLambda(approveOnSwipe, onSwipeLeftToApproveCheckChange)
        }
    )


}

@Composable
fun SettingToggleRow(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckChange: (Boolean) -> Unit
) {
    val theme = ComposeUtils.getThemeColors()
    Surface(
        color = theme.surface
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label takes all remaining width, which pushes the switch to the row's end.
            Text(
                text = text,
                modifier = Modifier.weight(1f)
            )
            Switch(
                checked = checked,
                onCheckedChange = onCheckChange
            )
        }
    }
}
