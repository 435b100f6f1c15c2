/*
 * Wraps a document page under "data" with an optional success flag. Mapping passes straight
 * through to the inner entity's map.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentDetailsListModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentDetailsListResponse(
  val data: DocumentDetailsListEntity,
  val success: Boolean? = null,
) : MappedResponse<DocumentDetailsListModel> {

  override fun map(): DocumentDetailsListModel =
    data.map()
}
