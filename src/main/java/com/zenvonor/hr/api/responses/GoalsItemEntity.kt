/*
 * Holds one goal as read from JSON, where only id is required, and turns it into a GoalsItemModel
 * through map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.GoalsItemModel
import com.squareup.moshi.JsonClass
import app.ui.settings.DateUtils

@JsonClass(generateAdapter = true)
data class GoalsItemEntity(
    val due_date: String? = null,
    val description: String? = null,
    val progress: Int? = null,
    val collaborators: List<GoalAssigneeEntity>? = null,
    val id: String,
    val title: String? = null,
    val status: String? = null
) : MappedResponse<GoalsItemModel> {

    override fun map(): GoalsItemModel {

        // A missing due_date stays null and is not passed to DateUtils.
        val dueDate = due_date?.let {
            DateUtils.parseIsoDateOrToday(it)
        }

        // A null collaborators list becomes an empty list, so the model never gets null here.
        val list = collaborators?.map { it.map() } ?: listOf()

        // A null status is passed on as an empty string to GoalStatus.getGoalStatusFromApiName.
        return GoalsItemModel(
            dueDate = dueDate,
            description = description,
            progress = progress,
            collaborators = list,
            id = id,
            title = title,
            status = GoalStatus.getGoalStatusFromApiName(status ?: "")
        )
    }
}
