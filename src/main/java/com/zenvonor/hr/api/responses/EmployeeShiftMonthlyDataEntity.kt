/*
 * Holds the optional list of shifts from a response and maps it to the model by mapping each item,
 * keeping null when absent.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeShiftMonthlyDataModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeShiftMonthlyDataEntity(
    val shifts: List<EmployeeShiftMonthlyShiftsItemEntity>? = null
) : MappedResponse<EmployeeShiftMonthlyDataModel> {
    override fun map(): EmployeeShiftMonthlyDataModel = EmployeeShiftMonthlyDataModel(
        shifts = this.shifts?.map { it.map() }
    )
}
