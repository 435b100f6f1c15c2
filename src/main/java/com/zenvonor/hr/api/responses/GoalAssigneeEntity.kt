/*
 * Holds one goal assignee as parsed from JSON, keyed by its property names such as full_name, and
 * maps it to GoalAssigneeModel by position.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.GoalAssigneeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalAssigneeEntity(
    val full_name: String? = null,
    val image: String? = null,
    val id: String = "",
    val position: String? = null,
) : MappedResponse<GoalAssigneeModel> {
    override fun map(): GoalAssigneeModel {
        return GoalAssigneeModel(
            full_name,
            image,
            id,
            position
        )
    }
}
