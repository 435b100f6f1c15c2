package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composable

/**
 * Composable content taking a callback and a Context (an attachment source: the picker it shows
 * reports the picked file through the callback). The lowered Java callers pass the composer and
 * the changed flags as two more arguments.
 */
interface ContentRenderer {
    @Composable
    fun render(fileSelected: (AttachmentPickerFile) -> Unit, context: Context)
}
