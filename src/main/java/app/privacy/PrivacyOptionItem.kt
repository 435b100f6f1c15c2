package app.privacy

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One privacy option row (the item PrivacyOptionsContent lists): its icon, title and subtitle,
 * the status line ([bottomText]: accepted or still to review), the info line when [showInfo], and
 * the switch when [showSwitch]. Tapping the row runs [onClick]; the switch reports through
 * [onChecked]. Zero resource ids (no icon, no info text) draw nothing. Written from its caller.
 */
@Composable
fun PrivacyOptionItem(
    titleText: Int,
    subtitleText: Int,
    bottomText: Int,
    infoText: Int,
    icon: Int,
    showInfo: Boolean,
    pending: Boolean,
    check: Boolean,
    showSwitch: Boolean,
    switchChecked: Boolean,
    accessibilityId: String,
    onClick: (() -> Unit)?,
    onChecked: ((Boolean) -> Unit)?,
) {
    val rowModifier = if (onClick != null) Modifier.clickable { onClick() } else Modifier
    Row(
        modifier = rowModifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .testTag(accessibilityId),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != 0) {
            Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(12.dp))
        }
        Column(modifier = Modifier.weight(1f)) {
            if (titleText != 0) Text(text = stringResource(titleText), fontWeight = FontWeight.Bold)
            if (subtitleText != 0) Text(text = stringResource(subtitleText))
            // The status line reads as pending until the option is accepted.
            if (bottomText != 0) {
                Text(
                    text = stringResource(bottomText),
                    fontWeight = if (pending && !check) FontWeight.Bold else FontWeight.Normal,
                )
            }
            if (showInfo && infoText != 0) Text(text = stringResource(infoText))
        }
        if (showSwitch) {
            Switch(checked = switchChecked, onCheckedChange = { checked -> onChecked?.invoke(checked) })
        }
    }
}
