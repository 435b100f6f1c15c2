/*
 * Helpers for attachments. They pick an icon resource from a MIME type and copy a content Uri into
 * the app's cache directory. getFileName queries the content resolver for the display name, and
 * the copy is stored under that name.
 */
package app.ui.compose

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.zenvonor.hr.R
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object AttachmentFiles {

    /**
     * Types starting with "image" get the image icon. Word, Excel and the Google Docs and Sheets
     * types get matching icons, and anything else gets the generic document icon.
     */
    fun iconForMimeType(mimeType: String): Int {
        return when {
            mimeType.startsWith("image")
                    && mimeType != "application/pdf" -> R.drawable.ic_image_file
            mimeType == "application/pdf" -> R.drawable.ic_pdf_file
            mimeType == "application/msword"
                    || mimeType == "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    || mimeType == "application/vnd.google-apps.document" -> R.drawable.ic_word_file
            mimeType == "application/vnd.ms-excel"
                    || mimeType == "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    || mimeType == "application/vnd.google-apps.spreadsheet" -> R.drawable.ic_excel_file
            else -> R.drawable.ic_doc_file
        }
    }

    /**
     * Returns the cached copy, or null when an Exception occurs. A cached file with the same name
     * is overwritten.
     */
    fun copyToCache(
        context: Context,
        contentUri: Uri
    ): File? {
        val fileName = getFileName(context, contentUri)
        // Only the last path segment is used so the name cannot leave the cache directory
        val tempFile = File(context.cacheDir, File(fileName).name)
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            inputStream = context.contentResolver.openInputStream(contentUri)
            outputStream = FileOutputStream(tempFile)

            // If openInputStream returns null, the empty file is still created and returned.
            inputStream?.let { input ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // read returns -1 at the end of the stream, so the loop copies the content 1024
                // bytes at a time until then.
                while (input.read(buffer).also { bytesRead = it } > 0) {
                    outputStream.write(buffer, 0, bytesRead)
                }
            }
            inputStream?.close()
            outputStream.close()
            return tempFile
        } catch (e: Exception) {
            e.printStackTrace()
            inputStream?.close()
            outputStream?.close()
            return null
        } catch (e: Throwable) {
            inputStream?.close()
            outputStream?.close()
            throw e
        }
    }

    /**
     * Extracts file name from Uri.
     */
    fun getFileName(
        context: Context,
        uri: Uri
    ): String {
        // Kept when the cursor is null or has no rows.
        var result = "temp_file"
        val cursor = context.contentResolver.query(
            uri,
            null,
            null,
            null,
            null
        )
        cursor?.use {
            if (it.moveToFirst()) {
                result = it.getString(
                    it.getColumnIndexOrThrow(
                        OpenableColumns.DISPLAY_NAME
                    )
                )
            }
        }

        // Strips all whitespace, so "My Report 1.pdf" becomes "MyReport1.pdf".
        return result.replace("\\s".toRegex(), "")
    }
}
