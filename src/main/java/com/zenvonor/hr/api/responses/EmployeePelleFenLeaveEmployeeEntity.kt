/*
 * Holds an employee's image, full_name, id, team and position from JSON as optional strings, and
 * copies them unchanged into the model, with full_name becoming fullName.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeePelleFenLeaveEmployeeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePelleFenLeaveEmployeeEntity(
    val image: String? = null,
    val full_name: String? = null,
    val id: String? = null,
    val team: String? = null,
    val position: String? = null
) : MappedResponse<EmployeePelleFenLeaveEmployeeModel> {

    override fun map() = EmployeePelleFenLeaveEmployeeModel(
        image = image,
        fullName = full_name,
        id = id,
        team = team,
        position = position
    )
}
