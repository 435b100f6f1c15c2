/*
 * Holds one question group's evaluations and optional category, and maps both recursively to
 * SingleFeedbackQuestionsItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SingleFeedbackQuestionsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleFeedbackQuestionsItemEntity(
    val evaluations: List<SingleFeedbackEvaluationsItemEntity> = emptyList(),
    val category: SingleFeedbackCategoryEntity? = null
) : MappedResponse<SingleFeedbackQuestionsItemModel> {

    /**
     * An absent category stays null, and evaluations default to empty, so the mapped list is never
     * null.
     */
    override fun map(): SingleFeedbackQuestionsItemModel = SingleFeedbackQuestionsItemModel(
        evaluations = evaluations.map { it.map() },
        category = category?.map()
    )
}
