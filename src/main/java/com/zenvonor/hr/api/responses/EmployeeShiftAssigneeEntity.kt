/*
 * Holds one shift assignee from JSON, with image, full_name and id required and position and
 * permissions optional.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeShiftAssigneeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeShiftAssigneeEntity(
    val image: String,
    val full_name: String,
    val id: String,
    val position: String? = null,
    val permissions: EmployeeShiftPermissionsEntity? = null
) : MappedResponse<EmployeeShiftAssigneeModel> {

    /**
     * Renames full_name to fullName; permissions is mapped only when present.
     */
    override fun map() = EmployeeShiftAssigneeModel(
        image = image,
        fullName = full_name,
        id = id,
        position = position,
        permissions = permissions?.map()
    )
}
