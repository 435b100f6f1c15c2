/*
 * Wraps the employee list and maps it to EmployeesModel by mapping each item in order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeesModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeesEntity(
  val employees: List<EmployeesItemEntity>
) : MappedResponse<EmployeesModel> {
  override fun map(): EmployeesModel = EmployeesModel(employees = employees.map { it.map() })
}
