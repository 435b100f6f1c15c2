/*
 * Holds one survey question item read from JSON, with its evaluations and an optional category,
 * and maps it by mapping each evaluation and the category when present.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleSurveyQuestionsItemEntity(
    val evaluations: List<SingleSurveyEvaluationsItemEntity> = emptyList(),
    val category: SingleSurveyCategoryEntity? = null
) : MappedResponse<SingleSurveyQuestionsItemModel> {
    override fun map(): SingleSurveyQuestionsItemModel {
        return SingleSurveyQuestionsItemModel(
            evaluations.map { it.map() },
            category?.map()
        )
    }
}
