package app.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.ui.theme.appColors
import com.zenvonor.hr.ui.theme.appTypography

/**
 * A section's title in a profile list (the personal details' sections, a child's name): header
 * style, primary text colour, with [modifier]'s padding. Written from its callers.
 */
@Composable
fun SectionHeader(modifier: Modifier = Modifier, title: String) {
    Text(text = title, modifier = modifier, style = appTypography().headerTitle.copy(color = appColors().textPrimary))
}

/**
 * A line of [text] after a 24dp icon ([imageRes] tinted [iconTint]), e.g. a custom field's
 * description next to an info icon. Written from its callers.
 */
@Composable
fun IconRow(text: String, imageRes: Int, iconTint: Color, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(imageRes), contentDescription = null, tint = iconTint, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = text, style = appTypography().body.copy(color = appColors().textSecondary), modifier = Modifier.padding(vertical = 4.dp))
    }
}
