/*
 * Holds one goal as received from the API and converts it into LinkedGoalModel, parsing its two
 * date strings and resolving its status name.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.LinkedGoalModel
import com.squareup.moshi.JsonClass
import app.ui.settings.DateUtils

/**
 * id, type and visibility have no nullable type and no default, so each JSON object must supply
 * them.
 */
@JsonClass(generateAdapter = true)
data class LinkedGoalEntity(
    val id: String,
    val title: String?,
    val description: String?,
    val start_date: String?,
    val due_date: String?,
    val status: String?,
    val progress: Int?,
    val completation_status: String?,
    val type: GoalType,
    val visibility: GoalVisibility
) :
    MappedResponse<LinkedGoalModel> {

    /**
     * Each date is parsed only when present, so a null date stays null. A null status is passed to
     * the status lookup as an empty string.
     */
    override fun map(): LinkedGoalModel {
        return LinkedGoalModel(id = id,
            title = title,
            description = description,
            start_date = start_date?.let { DateUtils.parseIsoDateOrToday(it) },
            due_date = due_date?.let { DateUtils.parseIsoDateOrToday(it) },
            status = GoalStatus.getGoalStatusFromApiName(status ?: ""),
            progress = progress,
            type = type,
            visibility = visibility
        )
    }
}
