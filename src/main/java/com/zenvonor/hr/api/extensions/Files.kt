/*
 * Turns a File into a multipart form part, guessing its content type from the file extension
 * through Android's MimeTypeMap.
 */
package com.zenvonor.hr.api.extensions

import android.webkit.MimeTypeMap
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun File.toMultipart(name : String = "file") : MultipartBody.Part {

    val extension = MimeTypeMap.getFileExtensionFromUrl(absolutePath)
    // A missing extension, or one MimeTypeMap does not know, falls back to multipart/form-data; a
    // file named notes with no dot gets that type.
    val mimeType = if (extension.isNullOrEmpty()) {
        "multipart/form-data"
    } else {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "multipart/form-data"
    }

    val requestBody = this.asRequestBody(mimeType.toMediaType())
    // The form field is named by the parameter, while the filename sent is the File's own name.
    return MultipartBody.Part.createFormData(name ,this.name, requestBody)
}
