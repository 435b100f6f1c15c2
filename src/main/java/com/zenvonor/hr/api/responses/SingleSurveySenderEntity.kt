/*
 * Holds the sender's full name read from JSON and maps it to SingleSurveySenderModel, passing
 * full_name through as fullName.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleSurveySenderEntity(
  val full_name: String? = null
): MappedResponse<SingleSurveySenderModel> {
  override fun map(): SingleSurveySenderModel {
    return SingleSurveySenderModel(
      fullName = full_name
    )
  }
}
