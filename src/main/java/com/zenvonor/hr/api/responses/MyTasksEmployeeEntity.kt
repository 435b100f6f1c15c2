/*
 * Holds an employee's image, full name and id as read from JSON; map() copies them into a
 * TimeOffEmployeeModel and renames full_name to fullName.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimeOffEmployeeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyTasksEmployeeEntity (
    val image: String,
    val full_name: String,
    val id: String
): MappedResponse<TimeOffEmployeeModel> {

    override fun map(): TimeOffEmployeeModel {
        return TimeOffEmployeeModel(
            image = image,
            fullName = full_name,
            id = id
        )
    }

}
