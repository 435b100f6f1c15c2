/*
 * Holds six optional permission flags for a goal and maps them into a GoalPermissionsModel. map
 * passes the flags by position, so their order must match the model's constructor parameters. A
 * flag absent from the JSON stays null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.GoalPermissionsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalPermissionsEntity(
    val comment: Boolean?,
    val complete: Boolean?,
    val rate_initiative: Boolean?,
    val rate_task: Boolean?,
    val reopen: Boolean?,
    val update_status: Boolean?
) : MappedResponse<GoalPermissionsModel> {
    override fun map(): GoalPermissionsModel = GoalPermissionsModel(
        comment,
        complete,
        rate_initiative,
        rate_task,
        reopen,
        update_status
    )
}
