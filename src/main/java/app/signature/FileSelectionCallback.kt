/*
 * Handles a file chosen in an attachment picker. In both modes an oversized file only triggers a
 * toast; otherwise the picked URI is written to uriState, and errorState is cleared. A nonzero
 * mode stores a FileModel, and mode 0 stores the URI as a string.
 */
package app.signature

import android.content.Context
import android.widget.Toast
import app.attachment.FileModel
import app.function.ComposeModifierState
import app.ui.compose.AttachmentPickerFile

class FileSelectionCallback(
    val context: Context,
    val uriState: ComposeModifierState,
    val errorState: ComposeModifierState,
    val mode: Int
) : (AttachmentPickerFile) -> Unit {
    override fun invoke(fileSelected: AttachmentPickerFile) {
        if (mode != 0) {
            // An oversized file only shows a toast and is not stored.
            if (fileSelected.isFileTooLarge()) {
                Toast.makeText(context, "File size reach maximum allowed value", Toast.LENGTH_SHORT).show()
                return
            }
            // Only the URI is taken from the picked file; type and name are stored as empty
            // strings.
            uriState.value = FileModel(
                uri = fileSelected.uri,
                type = "",
                name = ""
            )
            // Clearing the error after a successful pick stops an earlier validation message from
            // staying visible.
            errorState.value = null
        } else {
            if (fileSelected.isFileTooLarge()) {
                Toast.makeText(context, "File size reach maximum allowed value", Toast.LENGTH_SHORT).show()
                return
            }
            // Mode 0 keeps the plain string form of the URI, not a FileModel, so readers of
            // uriState must expect the type that matches their mode.
            uriState.value = fileSelected.uri.toString()
            errorState.value = null
        }
    }
}
