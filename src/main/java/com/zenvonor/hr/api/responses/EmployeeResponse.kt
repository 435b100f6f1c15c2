/*
 * Holds a required EmployeeEntity and a success flag. map ignores success and returns data.map().
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass
import com.zenvonor.hr.model.EmployeeModel

@JsonClass(generateAdapter = true)
data class EmployeeResponse(
    val data: EmployeeEntity,
    val success: Boolean
) : MappedResponse<EmployeeModel> {
    override fun map() = data.map()
}
