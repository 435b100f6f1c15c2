/*
 * Top-level comments response whose map returns the comment models from data, while success is
 * carried along but not used in mapping.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.GoalCommentsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalCommentsResponse(
    val data: GoalCommentsEntity,
    val success: Boolean? = null
) : MappedResponse<List<GoalCommentsModel>> {
    override fun map(): List<GoalCommentsModel> {
        return data.map()
    }
}
