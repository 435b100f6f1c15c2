/*
 * Wraps a single image string from JSON, and map copies it unchanged into an EmployeeImageModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeImageModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeImageEntity(val image: String) : MappedResponse<EmployeeImageModel> {

    override fun map(): EmployeeImageModel {
        return EmployeeImageModel(image)
    }
}
