/*
 * Wraps the one required survey object; map() converts it through SingleSurveySurveyEntity.map()
 * and puts the result into SingleSurveyDataModel.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleSurveyDataEntity(
    val survey: SingleSurveySurveyEntity
) : MappedResponse<SingleSurveyDataModel> {

    override fun map(): SingleSurveyDataModel {
        return SingleSurveyDataModel(
            survey = survey.map()
        )
    }
}
