/*
 * Holds an out-of-office employee's image, full name and string id, and maps them unchanged and in
 * order to EmployeeOooModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeOooModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeOooEntity(
  val image: String,
  val full_name: String,
  val id: String
) : MappedResponse<EmployeeOooModel> {
  override fun map() = EmployeeOooModel(image, full_name, id)
}
