package components

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zenvonor.hr.ui.theme.AppTheme

/** A text action of a section (the meeting details' add and PDF actions), on [backgroundColor]. */
@Composable
fun ActionButton(modifier: Modifier, text: String, onClick: () -> Unit, backgroundColor: Color = Color.Transparent) {
    TextButton(onClick = onClick, modifier = modifier.background(backgroundColor)) {
        Text(text, color = AppTheme.colors.primary)
    }
}
