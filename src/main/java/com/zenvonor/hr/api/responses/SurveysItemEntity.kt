/*
 * Wraps a response's surveys array and maps it to SurveysModel, tagging each item as
 * SurveyType.SURVEY; a null array gives an empty list.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.model.SurveysModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveysItemEntity(val surveys: List<SurveysItem>? = null) : MappedResponse<SurveysModel> {
    override fun map(): SurveysModel {
        return SurveysModel(
            surveyList = surveys?.map { it.map(SurveyType.SURVEY) }.orEmpty()
        )
    }
}
