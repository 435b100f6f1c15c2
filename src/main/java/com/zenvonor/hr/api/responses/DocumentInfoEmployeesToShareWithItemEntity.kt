package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentInfoEmployeesToShareWithItemModel
import json.JsonModel
import json.JsonName

/**
 * id has no default, so it must be present; map() passes the fields positionally, in declaration
 * order.
 */
@JsonModel(generateAdapter = true)
data class DocumentInfoEmployeesToShareWithItemEntity constructor(
  val image: String? = null,
  @JsonName(name = "full_name") val fullName: String? = null,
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
