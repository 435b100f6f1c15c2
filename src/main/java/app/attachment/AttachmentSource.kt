package app.attachment

import android.net.Uri

/**
 * Exposes one attachment's location as both a string and a Uri, plus its name and MIME type.
 * (Kotlin so that the data classes can implement fileName and mimeType as properties; Java
 * callers still see getFileName() and getMimeType().)
 */
interface AttachmentSource {
    fun getUriString(): String?

    fun getUri(): Uri?

    val fileName: String?

    val mimeType: String?
}
