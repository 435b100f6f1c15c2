/*
 * Wraps one goal's data with a success flag; map converts only data, so success is dropped.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.GoalModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalResponse(
    val data: GoalDataEntity,
    val success: Boolean?
) : MappedResponse<GoalModel> {
    override fun map(): GoalModel = data.map()
}
