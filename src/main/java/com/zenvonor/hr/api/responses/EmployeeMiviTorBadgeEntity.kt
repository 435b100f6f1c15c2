package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeMiviTorBadgeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorBadgeEntity(
  val image: String? = null,
  val name: String? = null,
  val id: Int? = null,
) : MappedResponse<EmployeeMiviTorBadgeModel> {
  /**
   * Every field passes through unchanged, nulls included.
   */
  override fun map() = EmployeeMiviTorBadgeModel(
      image = image,
      name = name,
      id = id
  )
}
