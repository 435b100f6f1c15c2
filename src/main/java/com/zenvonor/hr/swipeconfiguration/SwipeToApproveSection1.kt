/*
 * Draws one settings row with a label on the left and a controlled Switch on the right, whose
 * checked state comes only from `enabled`. A tap hands the requested value to `onClick`, and the
 * Switch changes only once the caller recomposes this row with a new `enabled`.
 */
package com.zenvonor.hr.swipeconfiguration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.ui.theme.AppTheme

@Composable
internal fun SwipeToApproveSection(
    modifier: Modifier,
    label: String,
    enabled: Boolean,
    onClick: (Boolean) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the Switch leaves, so long text wraps instead
        // of pushing the Switch off the row; the vertical padding sets the row's height.
        Text(
            text = label,
            modifier = Modifier.padding(vertical = 23.dp).weight(1f),
            style = AppTheme.bodyStyle().copy(color = AppTheme.colors.onSurface.copy(alpha = 0.9f))
        )
        // thumbContent is set in both states, so the check icon appears on the thumb whether the
        // switch is on or off. When off, the thumb and border use switchThumb over a switchTrack
        // track. When on, the track uses the Material primary color and the icon takes
        // switchTrack.
        Switch(
            checked = enabled,
            onCheckedChange = onClick,
            thumbContent = {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(SwitchDefaults.IconSize)
                )
            },
            colors = SwitchDefaults.colors(
                checkedTrackColor = MaterialTheme.colors.primary,
                checkedBorderColor = AppTheme.colors.switchThumb,
                checkedIconColor = AppTheme.colors.switchTrack,
                uncheckedThumbColor = AppTheme.colors.switchThumb,
                uncheckedTrackColor = AppTheme.colors.switchTrack,
                uncheckedBorderColor = AppTheme.colors.switchThumb
            )
        )
    }
}
