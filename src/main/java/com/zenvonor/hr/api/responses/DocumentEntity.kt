/*
 * Holds a file's name and link, each defaulting to an empty string when absent, and maps them into
 * an AttachmentModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AttachmentModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentEntity(
  val filename: String = "",
  val url: String = ""
) : MappedResponse<AttachmentModel> {

  override fun map(): AttachmentModel {
    return AttachmentModel(
      fileName = filename,
      url = url
    )
  }
}
