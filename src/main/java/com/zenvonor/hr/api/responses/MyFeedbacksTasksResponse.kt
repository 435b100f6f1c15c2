/*
 * Wraps a feedback task payload with a success flag; map() returns whatever the payload's own
 * map() returns.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SurveysModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyFeedbacksTasksResponse(
        val data: FeedbacksItemEntity,
        val success: Boolean
) : MappedResponse<SurveysModel> {
    override fun map(): SurveysModel {
        return data.map()
    }
}
