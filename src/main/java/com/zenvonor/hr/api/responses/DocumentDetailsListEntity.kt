/*
 * Holds a page of document entries plus an optional next_token, and maps every entry into a
 * DocumentDetailsListModel. Absent keys give an empty list and null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentDetailsListModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentDetailsListEntity(
  val documents: List<DocumentsItemEntity> = emptyList(),
  val next_token: String? = null,
) : MappedResponse<DocumentDetailsListModel> {

  override fun map(): DocumentDetailsListModel =
    DocumentDetailsListModel(
        documents = documents.map { it.map() },
        next_token = next_token
    )
}
