/*
 * The modifier goes to the Surface, so the caller sizes and places the whole badge, padding
 * included.
 */
package labels

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box

/** A small rounded badge on [color] around [content] (the bank account's payroll label). */
@Composable
fun ColoredLabel(color: Color, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(modifier = modifier, shape = RoundedCornerShape(4.dp), color = color) {
        // The inner Box keeps 8dp on each side and 2dp above and below between the badge edge and
        // the content.
        Box(modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)) { content() }
    }
}
