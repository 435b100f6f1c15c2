/*
 * Converts a full survey into a feedback request by mapping every question, in order, to an
 * attribute request with its ratings, comment, cantEvaluate and jumpedOver values.
 */
@file:JvmName("SurveyModelKt")

package com.zenvonor.hr.model

import com.zenvonor.hr.api.requests.EvaluationAttributeRequest
import com.zenvonor.hr.api.requests.EvaluationAttributesRequest
import com.zenvonor.hr.api.requests.FeedbackRequest

fun EvaluationsItemModel.toEvaluationAttributeRequest() = EvaluationAttributeRequest(
    evaluationId,
    rating,
    ratings,
    comment,
    cantEvaluate,
    jumpedOver
)

@Suppress("LocalVariableName")
fun FullSurveyModel.toFeedback(): FeedbackRequest {
    // An empty question list yields a request with an empty attribute list.
    val _metadata =EvaluationAttributesRequest(this.allQuestions.map { it.toEvaluationAttributeRequest() })
    return FeedbackRequest(_metadata)
}
