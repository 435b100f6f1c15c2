/*
 * Holds one goal as received from the API and converts it into a GoalModel. Nested entities are
 * mapped by their own map calls, and nullable lists become empty lists. Date strings and the
 * status name go through DateUtils and GoalStatus helpers.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.GoalModel
import app.ui.settings.DateUtils
import com.squareup.moshi.JsonClass

/**
 * Only id, permissions and visibility are non-nullable. Every other field may be null, and map
 * either passes that null through or substitutes an empty list.
 */
@JsonClass(generateAdapter = true)
data class GoalEntity(
    val assignee: GoalAssigneeEntity?,
    val collaborators: List<GoalAssigneeEntity>?,
    val completation_status: String?,
    val description: String?,
    val due_date: String?,
    val id: String,
    val initiatives: List<InitiativeEntity>?,
    val key_results: List<KeyResultEntity>?,
    val linked_goal: List<LinkedGoalEntity>?,
    val owner: List<GoalAssigneeEntity>?,
    val permissions: GoalPermissionsEntity,
    val progress: Int?,
    val start_date: String?,
    val status: String?,
    val title: String?,
    val type: GoalType?,
    val visibility: GoalVisibility,
) : MappedResponse<GoalModel> {
    override fun map(): GoalModel {
        // The status string is resolved twice: once for the model's status and once to flag each
        // key result. The flag is true only when the status resolves to GoalStatus.COMPLETE. A
        // null status is passed to the lookup as an empty string. Only non-null date strings are
        // parsed, so a missing due_date stays null.
        return GoalModel(
            assignee = assignee?.map(),
            collaborators = collaborators?.map { it.map() }.orEmpty(),
            description = description,
            due_date = due_date?.let { DateUtils.parseIsoDateOrToday(it) },
            id = id,
            initiatives = initiatives?.map { it.map() }.orEmpty(),
            key_results = key_results?.map { entity ->
                entity.map(GoalStatus.getGoalStatusFromApiName(status.orEmpty()) == GoalStatus.COMPLETE)
            }.orEmpty(),
            linked_goal = linked_goal?.map { it.map() }.orEmpty(),
            owner = owner?.map { it.map() }.orEmpty(),
            permissions = permissions.map(),
            progress = progress,
            start_date = start_date?.let { DateUtils.parseIsoDateOrToday(it) },
            status = GoalStatus.getGoalStatusFromApiName(status.orEmpty()),
            title = title,
            type = type,
            visibility = visibility,
        )
    }
}
