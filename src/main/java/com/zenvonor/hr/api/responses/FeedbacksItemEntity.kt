/*
 * Wraps an optional list of survey items and maps each one as SurveyType.FEEDBACK into a
 * SurveysModel, turning a missing list into an empty one.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.model.SurveysModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbacksItemEntity(
	val feedbacks:List<SurveysItem>?=null
) : MappedResponse<SurveysModel> {
    override fun map(): SurveysModel {
        return SurveysModel(feedbacks?.map { it.map(SurveyType.FEEDBACK) } ?: listOf())
    }
}
