/*
 * Wraps a required data object with an optional success flag; mapping delegates to data and
 * ignores success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SimpleGoalDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleGoalResponse(
    val data: SimpleGoalDataEntity,
    val success: Boolean? = null
): MappedResponse<SimpleGoalDataModel>{
    override fun map(): SimpleGoalDataModel {
        return data.map()
    }
}
