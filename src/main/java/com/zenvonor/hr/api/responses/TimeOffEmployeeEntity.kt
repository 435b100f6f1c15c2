/*
 * Holds an employee's id, full name and image from JSON; map() passes them to TimeOffEmployeeModel
 * by position as image, full_name, id.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimeOffEmployeeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeOffEmployeeEntity(
    val id: String,
    val full_name: String,
    val image: String,
) : MappedResponse<TimeOffEmployeeModel> {
    override fun map(): TimeOffEmployeeModel {
        return TimeOffEmployeeModel(
            image,
            full_name,
            id
        )
    }
}
