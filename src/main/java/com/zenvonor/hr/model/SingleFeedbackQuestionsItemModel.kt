/*
 * Maps one question by converting each evaluation in order and the optional category; an absent
 * category stays null.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

data class SingleFeedbackQuestionsItemModel(
	val evaluations: List<SingleFeedbackEvaluationsItemModel> = listOf(),
	val category: SingleFeedbackCategoryModel? = null
) : MappedResponse<QuestionItemModel> {
	override fun map(): QuestionItemModel {
		return QuestionItemModel(
			evaluations = evaluations.map { it.map() },
			category = category?.map()
		)
	}
}
