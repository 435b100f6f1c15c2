/*
 * Renders an attachment source chosen by type. Type 0 takes a photo with the camera, writing it
 * into a temporary file exposed through the FileProvider once permission is granted. Any other
 * type opens a content picker as soon as it is composed. Both report the chosen Uri through
 * fileSelected with no error type and no size check.
 */
package app.ui.compose

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import com.zenvonor.hr.R
import app.documents.picker.createTempMediaFile
import java.io.File

class AttachmentSourceOption(val type: Int) : ContentRenderer {

    @Composable
    override fun render(
        fileSelected: (AttachmentPickerFile) -> Unit,
        context: Context
    ) {
        when (type) {
            // Camera: the photo is written to a temporary file shared through the FileProvider
            0 -> {
                // rememberSaveable keeps the same path across recomposition and configuration
                // changes, so the result refers to the file the camera wrote.
                val photoPath = rememberSaveable { createTempMediaFile(context, 3).absolutePath }
                val photoFile = File(photoPath)

                val uri = FileProvider.getUriForFile(
                    context,
                    stringResource(R.string.file_provider_uri),
                    photoFile
                )

                val launcher = rememberLauncherForActivityResult(
                    ActivityResultContracts.TakePicture()
                ) { success: Boolean ->
                    if (success) fileSelected(AttachmentPickerFile(uri))
                }

                // The camera launches only when permission is granted; a denial does nothing.
                RequestPermission { granted: Boolean ->
                    if (granted) launcher.launch(uri)
                }
            }

            // File picker, launched as soon as it is composed
            else -> {
                // A null Uri means nothing was picked, and nothing is reported.
                val launcher = rememberLauncherForActivityResult(
                    ActivityResultContracts.GetContent()
                ) { uri: Uri? ->
                    if (uri != null) fileSelected(AttachmentPickerFile(uri))
                }

                // LaunchedEffect runs once when this branch enters composition, so the picker is
                // not launched again on recomposition.
                LaunchedEffect(Unit) {
                    launcher.launch("*/*")
                }
            }
        }
    }
}
