/*
 * Draws a dismissible banner whose variant picks one background and one content colour. The
 * message fills the row's free width, and a close mark at its end calls onDismiss when tapped.
 * Both texts use the same content colour, so the variant alone sets how the banner looks.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.ui.views.MessageVariant

/**
 * The message banner shown at the top of a screen: a rounded strip coloured by [messageType]
 * with the [message] and a close mark that calls [onDismiss].
 */
@Composable
fun MessageBanner(
    messageType: MessageVariant,
    message: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The when lists all three variants and has no else branch. If a variant is added to
    // MessageVariant, this no longer compiles until that variant gets its own pair of colours.
    val (background, content) = when (messageType) {
        MessageVariant.INFO -> Color(0xFFE3F0FF) to Color(0xFF0B3D91)
        MessageVariant.SUCCESS -> Color(0xFFE3F6E8) to Color(0xFF0D5C2A)
        MessageVariant.ERROR -> Color(0xFFFDE4E4) to Color(0xFF8A1111)
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(background, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the message all the width the close mark leaves, so a long message
        // wraps instead of pushing the mark out of the row.
        Text(
            text = message,
            color = content,
            fontSize = 14.sp,
            modifier = Modifier.weight(1f),
        )
        // Only this mark is clickable, not the whole banner. Its semantics give it the description
        // Close, which accessibility services read instead of the symbol.
        Text(
            text = "\u2715",
            color = content,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .padding(start = 12.dp)
                .semantics { contentDescription = "Close" }
                .clickable(onClick = onDismiss),
        )
    }
}
