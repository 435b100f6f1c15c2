/*
 * Holds survey progress counts from the JSON response. Both counts are null when absent. map()
 * passes them unchanged into a SingleSurveyProgressModel.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleSurveyProgressEntity(
    val total: Int? = null,
    val completed: Int? = null,
): MappedResponse<SingleSurveyProgressModel> {
    override fun map(): SingleSurveyProgressModel = SingleSurveyProgressModel(
        total = total,
        completed = completed,
    )
}
