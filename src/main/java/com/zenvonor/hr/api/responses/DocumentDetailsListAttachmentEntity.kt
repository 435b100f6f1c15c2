/*
 * Holds one attachment's filename, content type and link from the JSON reply, and maps them into
 * an AttachmentModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AttachmentModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentDetailsListAttachmentEntity(
  val filename: kotlin.String,
  val content_type: kotlin.String = "",
  val url: kotlin.String,
) : MappedResponse<AttachmentModel> {

  override fun map(): AttachmentModel =
    AttachmentModel(filename, url, contentType = content_type)
}
