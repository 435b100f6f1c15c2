/*
 * Describes one survey evaluation item as read from JSON and turns it into a
 * SingleSurveyEvaluationsItemModel through map(). The snake_case property names carry no renaming
 * annotations, so they must match the JSON keys exactly. Nested entities for the question type,
 * checkbox validation level and logic jumps are turned into models by their own map() calls during
 * that conversion.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds the adapter for this class. evaluation_id has no default, so JSON
 * without it fails to parse. Any other missing key takes its Kotlin default: null, false or an
 * empty list.
 */
@JsonClass(generateAdapter = true)
data class SingleSurveyEvaluationsItemEntity(
    val evaluation_id: Int,
    val cant_evaluate: Boolean? = null,
    val rating: Int? = null,
    val description: String? = null,
    val mandatory_comment: Boolean = false,
    val mandatory_comment_scores: List<Int>? = null,
    val completed: Boolean? = null,
    val title: String? = null,
    val type: QuestionTypeEntity? = null,
    val commenting_enabled: Boolean? = null,
    val require_rating: Boolean? = null,
    val logic_jumps: List<SingleSurveyLogicJumpsItemEntity>? = null,
    val checkbox_validation_answers: Int? = null,
    val checkbox_validation_level: CheckBoxValidationLevelEntity? = null,
    val jumped_over: Boolean? = null,
    val ratings: List<Int> = listOf(),
    val can_skip: Boolean? = null,
    val radio_options: List<String> = listOf(),
    val comment: String? = null,
    val competence_index: Int? = null,
    val category_index: Int? = null,
    val rate_options: List<Int> = listOf()
) : MappedResponse<SingleSurveyEvaluationsItemModel> {
    /**
     * Null nested entities stay null through the safe calls. For example, a missing logic_jumps
     * key gives logicJumps = null, not an empty list. The list fields with defaults are never null
     * and are passed through unchanged.
     */
    override fun map(): SingleSurveyEvaluationsItemModel {
        return SingleSurveyEvaluationsItemModel(
            evaluationId = evaluation_id,
            cantEvaluate = cant_evaluate,
            rating = rating,
            description = description,
            mandatoryComment = mandatory_comment,
            completed = completed,
            title = title,
            type = this.type?.map(),
            commentingEnabled = commenting_enabled,
            requireRating = require_rating,
            logicJumps = logic_jumps?.map { it.map() },
            checkboxValidationAnswers = checkbox_validation_answers,
            checkboxValidationLevel = checkbox_validation_level?.map(),
            jumpedOver = jumped_over,
            ratings = ratings,
            radioOptions = radio_options,
            canSkip = can_skip,
            comment = comment,
            competenceIndex = competence_index,
            categoryIndex = category_index,
            rateOptions = rate_options,
            mandatoryCommentScores = mandatory_comment_scores
        )
    }
}
