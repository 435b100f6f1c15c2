/*
 * Holds one employee a document can be shared with. Only id is required in JSON and the other
 * fields default to null; map() copies all four into the model in the same order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentInfoEmployeesToShareWithItemModel
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DocumentInfoEmployeesToShareWithItemEntity constructor(
  val image: String? = null,
  @Json(name = "full_name") val fullName: String? = null,
  val id: String,
  val position: String? = null,
) : MappedResponse<DocumentInfoEmployeesToShareWithItemModel> {

  override fun map(): DocumentInfoEmployeesToShareWithItemModel =
      DocumentInfoEmployeesToShareWithItemModel(
          image,
          fullName,
          id,
          position
      )
}
