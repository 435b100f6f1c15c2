/*
 * Holds a JSON attachment record; content_type defaults to empty, and map copies all three fields
 * into an AttachmentModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AttachmentModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorAttachmentEntity(
  val filename: String,
  val content_type: String = "",
  val url: String
) : MappedResponse<AttachmentModel> {
  override fun map() = AttachmentModel(
      url = url,
      fileName = filename,
      contentType = content_type
  )
}
