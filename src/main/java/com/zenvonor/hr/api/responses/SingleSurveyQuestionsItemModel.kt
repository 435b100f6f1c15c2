/*
 * Holds a mapped question item and converts it into QuestionItemModel by mapping each evaluation
 * and the optional category, keeping null when there is no category.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.QuestionItemModel

data class SingleSurveyQuestionsItemModel(
  val evaluations: List<SingleSurveyEvaluationsItemModel> = emptyList(),
  val category: SingleSurveyCategoryModel? = null
) : MappedResponse<QuestionItemModel> {
  override fun map(): QuestionItemModel {
    return QuestionItemModel(
      evaluations = evaluations.map { it.map() },
      category = category?.map()
    )
  }
}
