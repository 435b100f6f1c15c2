/*
 * Holds a leave policy read from JSON, with every field optional and defaulting to null. It
 * converts to the domain model and maps the nested time unit only when one is present.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarPolicyModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeOwnLeaveMontlyCalendarPolicyEntity(
  val image: String? = null,
  val name: String? = null,
  val time_unit: TimeUnitEntity? = null
) : MappedResponse<EmployeeOwnLeaveMontlyCalendarPolicyModel> {
  override fun map(): EmployeeOwnLeaveMontlyCalendarPolicyModel {
    return EmployeeOwnLeaveMontlyCalendarPolicyModel(
      image = image,
      name = name,
      timeUnit = time_unit?.map()
    )
  }
}
