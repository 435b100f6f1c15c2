package attachment

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.fragment.app.Fragment
import app.documents.picker.getDisplayName
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.attachments.SaveImageResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Copies picked documents into the app's cache as attachments, and the permissions and error
 * dialog of the attachment pickers (the expense form).
 */
object AttachmentUtils {

    /** The largest attachment accepted: 25 MB (the number the error message names). */
    const val MAX_ATTACHMENT_BYTES: Long = 25L * 1024 * 1024

    /** What reading picked files needs: nothing extra from Android 13 (the picker grants it). */
    val storagePermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** The camera, plus storage below Android 11 (where the photo goes through shared storage). */
    val cameraPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(Manifest.permission.CAMERA)
        else arrayOf(Manifest.permission.CAMERA) + storagePermissions

    /**
     * Copies the document at [uri] into [directory] under [fileName] (or its display name) and
     * wraps it as an attachment of type [mimeType]. More than 25 MB is ERROR_ATTACHMENT_TOO_LARGE;
     * an unreadable document is ERROR_OTHER.
     */
    fun saveAttachment(
        context: Context,
        uri: Uri,
        directory: String,
        mimeType: String?,
        fileName: String?,
    ): Pair<Attachment?, SaveImageResult> {
        val name = fileName?.takeIf { it.isNotBlank() } ?: getDisplayName(context, uri)
        val file = File(directory, name)
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return Pair(null, SaveImageResult.ERROR_OTHER)
            var tooLarge = false
            input.use { source ->
                FileOutputStream(file).use { target ->
                    val buffer = ByteArray(64 * 1024)
                    var total = 0L
                    while (true) {
                        val read = source.read(buffer)
                        if (read < 0) break
                        total += read
                        if (total > MAX_ATTACHMENT_BYTES) {
                            tooLarge = true
                            break
                        }
                        target.write(buffer, 0, read)
                    }
                }
            }
            if (tooLarge) {
                file.delete()
                Pair(null, SaveImageResult.ERROR_ATTACHMENT_TOO_LARGE)
            } else {
                Pair(Attachment(file.absolutePath, mimeType, name, directory), SaveImageResult.SUCCESS)
            }
        } catch (e: IOException) {
            file.delete()
            Pair(null, SaveImageResult.ERROR_OTHER)
        } catch (e: SecurityException) {
            Pair(null, SaveImageResult.ERROR_OTHER)
        }
    }

    /** Shows an attachment problem in a dialog on [fragment]'s screen ([titleRes] 0 = no title). */
    fun showAttachmentError(fragment: Fragment, tag: String, titleRes: Int, message: String) {
        val builder = AlertDialog.Builder(fragment.requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
        if (titleRes != 0) builder.setTitle(titleRes)
        builder.show()
    }
}
