/*
 * Wraps the single required shift object of a response and maps it to EmployeeShiftDataModel by
 * mapping the shift.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeShiftDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeShiftDataEntity(val shift: EmployeeShiftShiftEntity) :
    MappedResponse<EmployeeShiftDataModel> {

  override fun map() = EmployeeShiftDataModel(shift = shift.map())
}
