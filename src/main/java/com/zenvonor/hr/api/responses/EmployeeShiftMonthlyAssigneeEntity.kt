/*
 * Holds a monthly shift assignee whose fields are all optional, with a numeric id, and copies them
 * unchanged into EmployeeShiftMonthlyAssigneeModel, renaming full_name to fullName.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeShiftMonthlyAssigneeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeShiftMonthlyAssigneeEntity(
    val image: String? = null,
    val full_name: String? = null,
    val id: Int? = null,
    val position: String? = null,
) : MappedResponse<EmployeeShiftMonthlyAssigneeModel> {

  override fun map() = EmployeeShiftMonthlyAssigneeModel(
      image = image,
      fullName = full_name,
      id = id,
      position = position
  )
}
