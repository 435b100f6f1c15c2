/*
 * Shows the debug destinations as a run of tappable cards, each opening its screen by building an
 * EntryPointsNavigation for this fragment with a kind number and invoking it at once. The
 * signature crop entry opens a small menu instead: the camera returns an in-memory preview that
 * savePhoto writes to a JPEG in the cache, while the gallery returns a content Uri. Either result
 * is turned into a FileModel and written, with its origin, into the two states the caller passes
 * in, which is how this list hands the image onward.
 */
package com.zenvonor.hr.debugfragment

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.attachment.FileModel
import com.zenvonor.hr.documents.sign.signature.UploadOrigin
import entrypoints.EntryPointsNavigation
import java.io.File
import java.io.FileOutputStream

/**
 * The entry-points list (lowered form: EntryPointsComposable): one card per debug destination,
 * each opening it through EntryPointsNavigation's kinds, separated by dividers. "Signature image
 * crop" first asks for the image's source (camera or a picked image): the picked image goes into
 * [imageFileModel] and its origin into [uploadSignatureOrigin], which the screen's effect turns
 * into the crop screen.
 */
@Composable
fun EntryPointsFragment.EntryPointsItems(
    imageFileModel: MutableState<FileModel?>,
    uploadSignatureOrigin: MutableState<UploadOrigin>,
) {
    // Read here because the launcher callbacks run later, outside composition, where LocalContext
    // cannot be read, yet they still need the content resolver and the cache directory.
    val context = LocalContext.current
    // Whether the source menu is open; remembered so it survives recomposition, and it starts
    // closed.
    val sheetVisible = remember { mutableStateOf(false) }

    // GetContent yields null when the user backs out without choosing, so a cancelled pick leaves
    // any earlier image and origin untouched.
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            // Both states are written in the same callback, so whoever reads the new file model
            // also finds the matching origin.
            uploadSignatureOrigin.value = UploadOrigin.UPLOAD_IMAGE_SIGNATURE
            imageFileModel.value = FileModel(
                path = uri.toString(),
                absolutePath = uri.toString(),
                fileName = uri.lastPathSegment,
                mimeType = context.contentResolver.getType(uri) ?: "image/*",
                contentUri = uri,
            )
        }
    }
    // TakePicturePreview returns a small Bitmap rather than a file, or null on cancel, so the
    // image must be written to disk before it can be described by a FileModel.
    val takePhoto = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
        if (bitmap != null) {
            val file = savePhoto(context, bitmap)
            uploadSignatureOrigin.value = UploadOrigin.TAKE_PHOTO_SIGNATURE
            // The type is fixed to JPEG because savePhoto always compresses as JPEG, and unlike
            // the gallery path the File itself is attached too.
            imageFileModel.value = FileModel(
                path = file.path,
                absolutePath = file.absolutePath,
                fileName = file.name,
                mimeType = "image/jpeg",
                contentUri = Uri.fromFile(file),
                file = file,
            )
        }
    }

    EntryPointButton("Bank Accounts Entry Point") { EntryPointsNavigation(this, 6).invoke() }
    EntrySeparator()
    EntryPointButton("Documents Sign Details Entry Point") { EntryPointsNavigation(this, 7).invoke() }
    EntrySeparator()
    EntryPointButton("Draw signature entry point") { EntryPointsNavigation(this, 8).invoke() }
    EntrySeparator()
    EntryPointButton("Draw initials entry point") { EntryPointsNavigation(this, 0).invoke() }
    EntrySeparator()
    // This entry navigates nowhere; it only opens the menu below.
    EntryPointButton("Signature image crop") { sheetVisible.value = true }
    DropdownMenu(expanded = sheetVisible.value, onDismissRequest = { sheetVisible.value = false }) {
        // The menu is closed before launching, so it is not still showing when the user returns
        // from the camera.
        DropdownMenuItem(onClick = {
            sheetVisible.value = false
            takePhoto.launch(null)
        }) { Text("Camera") }
        DropdownMenuItem(onClick = {
            sheetVisible.value = false
            pickImage.launch("image/*")
        }) { Text("Gallery") }
    }
    EntrySeparator()
    EntryPointButton("Payslips Fragment") { EntryPointsNavigation(this, 1).invoke() }
    EntrySeparator()
    EntryPointButton("TimeOff Calendar Entry Point") { EntryPointsNavigation(this, 2).invoke() }
    Divider()
    EntryPointButton("Edit Text With File Entry Point") { EntryPointsNavigation(this, 3).invoke() }
    EntrySeparator()
    EntryPointButton("Edit Details with attach ment") { EntryPointsNavigation(this, 4).invoke() }
}

/** The entry's label card (the debug screens' [SectionField]); tapping it runs [onClick]. */
@Composable
private fun EntryPointButton(label: String, onClick: () -> Unit) {
    SectionField(label, onClick)
}

@Composable
private fun EntrySeparator() {
    // Equal 8 dp gaps above and below keep the cards clear of the dividing line.
    Spacer(modifier = Modifier.height(8.dp))
    Divider()
    Spacer(modifier = Modifier.height(8.dp))
}

/** Writes the camera preview to a JPEG in the app's cache, for the crop screen to read. */
private fun savePhoto(context: Context, bitmap: Bitmap): File {
    // The timestamp gives each capture its own file, so a new photo never overwrites one the crop
    // screen may still be reading.
    val file = File(context.cacheDir, "signature_photo_${System.currentTimeMillis()}.jpg")
    // use closes the stream even if compress throws; 95 is the JPEG quality on a 0 to 100 scale.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    return file
}
