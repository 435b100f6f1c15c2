/*
 * Turns an optional attachment and three optional text values into multipart request pieces:
 * getPartMapRequest gives the named text parts, and getMultiPartAttachment gives the file part
 * under the name filled_image.
 */
package com.zenvonor.hr.api.requests.documentssign

import com.zenvonor.hr.api.extensions.stringRequestTextPart
import com.zenvonor.hr.api.extensions.toMultipart

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class SignableDocumentFieldRequest(
    val attachment: File?,
    val filledText: String?,
    val filledDate: String?,
    val subType: String?,
) {

    /**
     * Only non-null values get an entry, so when all three are null the map comes back empty.
     */
    fun getPartMapRequest(): MutableMap<String, RequestBody> {
        val partMap = mutableMapOf<String, RequestBody>()

        filledText?.let {
            partMap["filled_text"] = it.stringRequestTextPart
        }

        filledDate?.let {
            partMap["filled_date"] = it.stringRequestTextPart
        }

        subType?.let {
            partMap["sub_type"] = it.stringRequestTextPart
        }

        return partMap
    }

    fun getMultiPartAttachment(): MultipartBody.Part? {
        return attachment?.toMultipart("filled_image")
    }
}
