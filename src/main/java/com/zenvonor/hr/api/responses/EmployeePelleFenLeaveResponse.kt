/*
 * Wraps the leave payload with an optional success flag. map() returns only the mapped data and
 * ignores success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeePelleFenLeaveDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePelleFenLeaveResponse(
  val data: EmployeePelleFenLeaveDataEntity,
  val success: Boolean? = null,
) : MappedResponse<EmployeePelleFenLeaveDataModel> {
  override fun map(): EmployeePelleFenLeaveDataModel = data.map()
}
