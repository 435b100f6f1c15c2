/*
 * Draws an icon and a text in one vertically centred row, with the icon 8dp before the text and
 * sized by the iconSize the caller must pass.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R

/** A one-line status message with its [icon] (the meeting details' banner). */
@Composable
fun StatusBanner(text: String, icon: Int = R.drawable.ic_clock_solid, iconColor: Color = Color.Unspecified, iconSize: Dp) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description. With the default Color.Unspecified tint it keeps
        // the drawable's own colours.
        Icon(painterResource(icon), contentDescription = null, tint = iconColor, modifier = Modifier.padding(end = 8.dp).size(iconSize))
        Text(text)
    }
}
