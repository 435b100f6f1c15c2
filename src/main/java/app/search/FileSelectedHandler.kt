/*
 * Serves as the callback an attachment picker invokes with the chosen file. It checks the file's
 * size flag before handing its uri to onFileSelected, and every mode value runs the same steps.
 */
package app.search

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.ui.compose.AttachmentPickerFile

/**
 * Because it is a function type, an instance can be passed wherever an (AttachmentPickerFile) ->
 * Unit lambda is expected.
 */
class FileSelectedHandler(
    private val context: Context,
    private val message: String?,
    private val onFileSelected: (Uri) -> Unit,
    private val onComplete: (Any?) -> Unit,
    private val mode: Int
) : (AttachmentPickerFile) -> Unit {
    override fun invoke(fileSelected: AttachmentPickerFile) = when (mode) {
        0 -> {
            // An oversized file only shows the toast and is not passed on; onComplete still
            // receives null.
            if (fileSelected.isFileTooLarge) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            } else {
                onFileSelected(fileSelected.uri)
            }
            onComplete(null)
        }
        else -> {
            if (fileSelected.isFileTooLarge) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            } else {
                onFileSelected(fileSelected.uri)
            }
            onComplete(null)
        }
    }
}
