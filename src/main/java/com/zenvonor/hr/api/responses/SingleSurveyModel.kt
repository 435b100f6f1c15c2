/*
 * Wraps one SingleSurveyDataModel as the parsed single-survey result.
 */
package com.zenvonor.hr.api.responses

data class SingleSurveyModel(
    val singleSurveyDataModel: SingleSurveyDataModel,
)
