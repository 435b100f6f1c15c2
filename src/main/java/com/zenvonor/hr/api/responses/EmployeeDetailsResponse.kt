/*
 * Wraps the employee details payload with an optional success flag, and map delegates to the data
 * entity's own map.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeDetailsDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeDetailsResponse(
    val data: EmployeeDetailsDataEntity,
    val success: Boolean? = null
): MappedResponse<EmployeeDetailsDataModel> {
    override fun map() = data.map()
}
