/*
 * Holds the survey rows, and is an empty list when none are given.
 */
package com.zenvonor.hr.model

data class SurveysModel(
    val surveyList: List<SurveyModel> = listOf()
)
