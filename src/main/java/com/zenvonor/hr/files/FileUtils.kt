package com.zenvonor.hr.files

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.zenvonor.hr.model.AttachmentModel
import java.io.File
import java.io.FileOutputStream

/**
 * File helpers of the attachment actions (written from their callers: the file action contract
 * and the media file builders).
 */
object FileUtils {

    /** The kinds of media file the app writes, with their file name prefix and suffix. */
    enum class FileType(val prefix: String, val suffix: String) {
        JPEG("JPEG_", ".jpg"),
        PNG("PNG_", ".png"),
    }

    /**
     * Saves a copy of the file at [uri] to the device's Downloads (named after the uri's last
     * segment, typed [mime]). [onError] is called when the file cannot be read or written.
     */
    @JvmStatic
    fun saveFile(context: Context, uri: Uri, mime: String?, onError: () -> Unit) {
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: "attachment"
        try {
            val input = context.contentResolver.openInputStream(uri) ?: return onError()
            input.use { source ->
                val output = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val values = ContentValues().apply {
                        put(MediaStore.Downloads.DISPLAY_NAME, name)
                        if (mime != null) put(MediaStore.Downloads.MIME_TYPE, mime)
                    }
                    val target = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                        ?: return onError()
                    context.contentResolver.openOutputStream(target) ?: return onError()
                } else {
                    @Suppress("DEPRECATION")
                    val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    directory.mkdirs()
                    FileOutputStream(File(directory, name))
                }
                output.use { source.copyTo(it) }
            }
        } catch (e: Exception) {
            onError()
        }
    }

    /** Opens the attachment's local file in an app that can view its content type. */
    @JvmStatic
    fun openAttachment(context: Context, attachment: AttachmentModel) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(attachment.uri, attachment.contentType.ifEmpty { null })
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can show this type; nothing is opened.
        }
    }
}
