/*
 * Turns one evaluation item of a single-feedback response into an EvaluationsItemModel through the
 * MappedResponse contract. The data class holds the values and map() builds the model from them,
 * calling map() on each nested logic jump along the way.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

/**
 * Most properties are nullable and default to null. mandatoryComment defaults to false, and
 * ratings, radioOptions and rateOptions default to empty lists, so those four never hold null.
 */
data class SingleFeedbackEvaluationsItemModel(
    val evaluationId: Int,
    val ratingBlank: Boolean? = null,
    val cantEvaluate: Boolean? = null,
    val rating: Int? = null,
    val description: String? = null,
    val mandatoryComment: Boolean = false,
    val mandatoryCommentScores: List<Int>? = null,
    val completed: Boolean? = null,
    val title: String? = null,
    val type: QuestionTypeModel? = null,
    val commentingEnabled: Boolean? = null,
    val requireRating: Boolean? = null,
    val logicJumps: List<SingleFeedbackLogicJumpsItemModel>? = null,
    val checkboxValidationAnswers: Int? = null,
    val checkboxValidationLevel: CheckBoxValidationLevelModel? = null,
    val jumpedOver: Boolean? = null,
    val ratings: List<Int> = emptyList(),
    val canSkip: Boolean? = null,
    val radioOptions: List<String> = emptyList(),
    val comment: String? = null,
    val competenceIndex: Int? = null,
    val categoryIndex: Int? = null,
    val rateOptions: List<Int> = emptyList(),
) : MappedResponse<EvaluationsItemModel> {
    /**
     * Every field is passed through unchanged except logicJumps, whose items are each converted by
     * their own map(). The order is kept, so two jumps give two mapped items in the same order. A
     * null list stays null instead of becoming empty.
     */
    override fun map(): EvaluationsItemModel = EvaluationsItemModel(
        evaluationId = evaluationId,
        ratingBlank = ratingBlank,
        cantEvaluate = cantEvaluate,
        rating = rating,
        description = description,
        mandatoryComment = mandatoryComment,
        mandatoryCommentScores = mandatoryCommentScores,
        completed = completed,
        title = title,
        type = type,
        commentingEnabled = commentingEnabled,
        requireRating = requireRating,
        logicJumps = logicJumps?.map { it.map() },
        checkboxValidationAnswers = checkboxValidationAnswers,
        checkboxValidationLevel = checkboxValidationLevel,
        jumpedOver = jumpedOver,
        ratings = ratings,
        canSkip = canSkip,
        radioOptions = radioOptions,
        comment = comment,
        competenceIndex = competenceIndex,
        categoryIndex = categoryIndex,
        rateOptions = rateOptions
    )

}
