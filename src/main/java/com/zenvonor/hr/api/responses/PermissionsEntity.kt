/*
 * Holds eight permission lists decoded from JSON, one list of strings per area, and copies them
 * unchanged into a PermissionsModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PermissionsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionsEntity(
    val other: List<String>,
    val core_hr: List<String>,
    val leave_management: List<String>,
    val performance: List<String>,
    val scheduling: List<String>,
    val timesheets: List<String>,
    val expenses: List<String>,
    val recruitment: List<String>
) : MappedResponse<PermissionsModel> {
    /**
     * Arguments are positional, so their order must match the PermissionsModel constructor.
     */
    override fun map(): PermissionsModel = PermissionsModel(
        other,
        core_hr,
        leave_management,
        performance,
        scheduling,
        timesheets,
        expenses,
        recruitment
    )
}
