/*
 * Attachment source for a file: getUri returns contentUri, while getUriString returns the raw
 * path, so either can be null on its own.
 */
package app.attachment

import android.net.Uri
import java.io.File

data class FileModel(
    val path: String? = null,
    val absolutePath: String,
    override val fileName: String? = null,
    override val mimeType: String,
    val contentUri: Uri? = Uri.EMPTY,
    val file: File? = null
) : AttachmentSource {

    override fun getUri(): Uri? = contentUri
    override fun getUriString(): String? = path

    /**
     * Builds a new instance where only contentUri changes; every other field is carried over.
     */
    fun copyWithContentUri(contentUri: Uri?) = copy(contentUri = contentUri)
}
