/*
 * Holds required data and success fields. map ignores success and returns the EmployeeImageModel
 * built by data.map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeImageModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeImageResponse(val data: EmployeeImageEntity,
                                 val success: Boolean) : MappedResponse<EmployeeImageModel> {

    override fun map(): EmployeeImageModel {
        return data.map()
    }
}
