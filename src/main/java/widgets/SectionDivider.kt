package widgets

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** The line between two sections of a screen. */
@Composable
fun SectionDivider() {
    HorizontalDivider()
}
