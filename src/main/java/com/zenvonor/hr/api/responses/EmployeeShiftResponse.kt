/*
 * Wraps a required data payload and an optional success flag, and map() drops success and returns
 * only the mapped payload.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeShiftDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeShiftResponse(
    val `data`: EmployeeShiftDataEntity,
    val success: Boolean? = null
) : MappedResponse<EmployeeShiftDataModel> {

    override fun map(): EmployeeShiftDataModel {
        return data.map()
    }

}
