/*
 * Wraps the personal-information payload with an optional success flag; map ignores success and
 * returns whatever data.map() produces.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeePersonalInformationDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePersonalInformationResponse(
  val data: EmployeePersonalInformationDataEntity,
  val success: Boolean? = null,
) : MappedResponse<EmployeePersonalInformationDataModel> {
  override fun map(): EmployeePersonalInformationDataModel {
    return data.map()
  }
}
