/*
 * Wraps the list of comment items and maps each one to a model, turning a null activities list
 * into an empty list.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.GoalCommentsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalCommentsEntity(
    val activities: List<GoalCommentsItemEntity>? = listOf()
) : MappedResponse<List<GoalCommentsModel>> {

    override fun map(): List<GoalCommentsModel> {
        return activities?.map { it.map() } ?: listOf()
    }
}
