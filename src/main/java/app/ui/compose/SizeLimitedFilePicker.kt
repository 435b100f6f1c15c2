/*
 * Opens a document picker once on composition and copies the chosen document into the cache. It
 * reports the copy through a FileProvider Uri, flagging files over the limit instead of rejecting
 * them.
 */
package app.ui.compose

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.organisms.attachment.IAttachmentPickerSource.ErrorType

// Document picker that flags files larger than maxSizeBytes (25 MB by default).
class SizeLimitedFilePicker(
    val maxSizeBytes: Int = 26214400
) : ContentRenderer {

    @Composable
    override fun render(
        fileSelected: (AttachmentPickerFile) -> Unit,
        context: Context
    ) {
        val authority = stringResource(R.string.file_provider_uri)
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri: Uri? ->
            if (uri != null) {
                // A failed copy returns null, and then nothing is reported.
                val file = AttachmentFiles.copyToCache(context, uri)
                if (file != null) {
                    val fileUri = FileProvider.getUriForFile(context, authority, file)
                    // Measured on the cached copy, and only a strictly larger size is flagged: a
                    // file of exactly 26214400 bytes passes.
                    val errorType =
                        if (file.length() > maxSizeBytes) ErrorType.FILE_MAX_SIZE else ErrorType.NONE
                    fileSelected(AttachmentPickerFile(fileUri, errorType))
                }
            }
        }

        // Keyed on Unit, so the picker opens once each time this enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            launcher.launch(arrayOf("*/*"))
        }
    }
}
