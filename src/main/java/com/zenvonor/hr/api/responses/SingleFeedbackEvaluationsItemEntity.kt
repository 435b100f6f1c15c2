/*
 * Holds one feedback evaluation item as parsed from JSON and turns it into a
 * SingleFeedbackEvaluationsItemModel. Moshi fills the constructor from the payload. map() then
 * copies each field under a camelCase name and maps the nested type, checkbox validation level and
 * logic jumps through their own map() calls.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SingleFeedbackEvaluationsItemModel
import com.squareup.moshi.JsonClass

/**
 * The JSON keys must match these snake_case property names. A field with a default may be missing
 * from the payload. evaluation_id and mandatory_comment have no default and are non-null, so a
 * payload that lacks either of them, or holds null there, fails to parse.
 */
@JsonClass(generateAdapter = true)
data class SingleFeedbackEvaluationsItemEntity(
    val evaluation_id: Int,
    val rating_blank: Boolean? = null,
    val cant_evaluate: Boolean? = null,
    val rating: Int? = null,
    val description: String? = null,
    val mandatory_comment: Boolean,
    val mandatory_comment_scores: List<Int>? = null,
    val completed: Boolean? = null,
    val title: String? = null,
    val type: QuestionTypeEntity? = null,
    val commenting_enabled: Boolean? = null,
    val require_rating: Boolean? = null,
    val logic_jumps: List<SingleFeedbackLogicJumpsItemEntity>? = null,
    val checkbox_validation_answers: Int? = null,
    val checkbox_validation_level: CheckBoxValidationLevelEntity? = null,
    val jumped_over: Boolean? = null,
    val ratings: List<Int> = emptyList(),
    val can_skip: Boolean? = null,
    val radio_options: List<String> = emptyList(),
    val comment: String? = null,
    val competence_index: Int? = null,
    val category_index: Int? = null,
    val rate_options: List<Int> = emptyList(),
) : MappedResponse<SingleFeedbackEvaluationsItemModel> {
    /**
     * Nested entities are mapped only when present, so a null stays null: logic_jumps null gives
     * logicJumps null, and an empty list gives an empty list. ratings, radio_options and
     * rate_options default to empty lists, so they are never null in the model.
     */
    override fun map() = SingleFeedbackEvaluationsItemModel(
        evaluationId = evaluation_id,
        ratingBlank = rating_blank,
        cantEvaluate = cant_evaluate,
        rating = rating,
        description = description,
        mandatoryComment = mandatory_comment,
        mandatoryCommentScores = mandatory_comment_scores,
        completed = completed,
        title = title,
        type = type?.map(),
        commentingEnabled = commenting_enabled,
        requireRating = require_rating,
        logicJumps = logic_jumps?.map { it.map() },
        checkboxValidationAnswers = checkbox_validation_answers,
        checkboxValidationLevel = checkbox_validation_level?.map(),
        jumpedOver = jumped_over,
        ratings = ratings,
        canSkip = can_skip,
        radioOptions = radio_options,
        comment = comment,
        competenceIndex = competence_index,
        categoryIndex = category_index,
        rateOptions = rate_options,
    )
}
