/*
 * Wraps the required data object and an optional success flag; map ignores success and returns the
 * mapped data.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeShiftMonthlyDataModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeShiftMonthlyResponse(
    val data: EmployeeShiftMonthlyDataEntity,
    val success: Boolean? = null
) : MappedResponse<EmployeeShiftMonthlyDataModel> {
    override fun map(): EmployeeShiftMonthlyDataModel = data.map()
}
