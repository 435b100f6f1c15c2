/*
 * Attachment source with every field defaulted, exposing its content URI through getUri but never
 * a URI string.
 */
package app.attachment

import android.net.Uri

data class EmptyFileModel(
    val path: String? = null,
    val absolutePath: String = "",
    override val fileName: String? = null,
    override val mimeType: String = "",
    val contentUri: Uri? = Uri.EMPTY
) : AttachmentSource {
    override fun getUri(): Uri? = contentUri
    override fun getUriString(): String? = null
}
