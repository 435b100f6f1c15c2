package app.documents.picker

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult

/**
 * The system document picker for attachments: images, PDFs, office documents, text and Google
 * Docs files, several at once.
 */
class DocumentPickerUtils {

    /** Opens the document picker on the supported types. */
    val intent: Intent
        get() = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, (imageMimeTypes + documentMimeTypes + googleDocsMimeTypes).toTypedArray())
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

    /** The documents picked (several from the clip data, or the one data URI); none if cancelled. */
    fun getFilePathFromResultIntent(result: ActivityResult): List<Uri> {
        val data = result.data ?: return emptyList()
        val clip = data.clipData
        if (clip != null) return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        return listOfNotNull(data.data)
    }

    companion object {
        val imageMimeTypes: List<String> = listOf("image/jpeg", "image/jpg", "image/png", "image/heic", "image/heif", "image/webp")

        /** Google Docs files, which are exported as PDF. */
        val googleDocsMimeTypes: List<String> = listOf(
            "application/vnd.google-apps.document",
            "application/vnd.google-apps.spreadsheet",
            "application/vnd.google-apps.presentation",
        )

        val documentMimeTypes: List<String> = listOf(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/plain",
            "text/csv",
        )
    }
}
