/*
 * Wraps an EmployeesEntity and a success flag; mapping delegates entirely to the wrapped data.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeesModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeesResponse(
    val data: EmployeesEntity,
    val success: Boolean
): MappedResponse<EmployeesModel> {
    override fun map() = data.map()
}
