/*
 * Holds an attachment's file name, URL and content type from the response, with content type
 * defaulting to empty when absent, and maps them to AttachmentModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AttachmentModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorLastReadQuickAttachmentEntity(
    val filename: String,
    val content_type: String = "",
    val url: String,
) : MappedResponse<AttachmentModel> {
    override fun map(): AttachmentModel =
        AttachmentModel(
            fileName = filename,
            url = url,
            contentType = content_type,
        )
}
