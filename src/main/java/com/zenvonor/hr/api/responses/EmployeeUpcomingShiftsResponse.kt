/*
 * Holds a nullable ShiftEntity plus a success flag and maps to ShiftModel by delegating to the
 * entity's map; success plays no part in mapping.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ShiftModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeUpcomingShiftsResponse(
  val data: ShiftEntity? = null,
  val success: Boolean? = null
) : MappedResponse<ShiftModel> {
  /**
   * This fails whenever data is absent or null.
   */
  override fun map(): ShiftModel = data?.map() ?: throw IllegalStateException("The response has no data")
}
