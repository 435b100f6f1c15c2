/*
 * Holds exactly one survey value as its only content.
 */
package com.zenvonor.hr.api.responses

data class SingleSurveyDataModel(
    val survey: SingleSurveySurveyModel
)
