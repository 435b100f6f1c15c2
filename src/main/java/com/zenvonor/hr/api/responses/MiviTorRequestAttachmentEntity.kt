/*
 * Holds one attachment entry as parsed from JSON and converts it into AttachmentModel, passing the
 * three strings through unchanged and renaming only the fields.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AttachmentModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiviTorRequestAttachmentEntity(
    val filename: String,
    val content_type: String = "",
    val url: String
) : MappedResponse<AttachmentModel>{
    override fun map(): AttachmentModel {
        return AttachmentModel(
            fileName = filename,
            url = url,
            contentType = content_type
        )
    }
}
