/*
 * Draws a full-width outlined button, 48dp tall with 8dp corners, whose label comes from a string
 * resource. Its colours default to the theme's white background and accent content colour. The
 * border follows the content colour unless borderColor is given, so passing only contentColor
 * recolours the label and the border together.
 */
package components

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.ui.theme.appColors

/**
 * The screens' second action button (next to a PrimaryButton): full width, outlined in
 * [borderColor], the [text] label in [contentColor] on [backgroundColor].
 */
@Composable
fun SecondaryButton(
    @StringRes text: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    backgroundColor: Color = appColors().white,
    contentColor: Color = appColors().accent,
    borderColor: Color = contentColor,
    enabled: Boolean = true,
) {
    // Only the container and content colours are set here; the disabled colours keep the defaults
    // of outlinedButtonColors.
    OutlinedButton(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
        ),
    ) {
        // The label gets contentColor directly rather than through the button's colours, so it
        // keeps that colour even while enabled is false.
        Text(text = stringResource(text), style = textStyle, color = contentColor)
    }
}
