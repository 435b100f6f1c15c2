/*
 * Holds one survey evaluation item from a response and turns it into an EvaluationsItemModel
 * through map(), passing every property across and converting any logic jumps one by one.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CheckBoxValidationLevelModel
import com.zenvonor.hr.model.EvaluationsItemModel
import com.zenvonor.hr.model.QuestionTypeModel

/**
 * Only evaluationId is required; ratings, radioOptions and rateOptions default to empty lists and
 * mandatoryComment to false, so these never reach the model as null.
 */
data class SingleSurveyEvaluationsItemModel(
    val evaluationId: Int,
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
    val logicJumps: List<SingleSurveyLogicJumpsItemModel>? = null,
    val checkboxValidationAnswers: Int? = null,
    val checkboxValidationLevel: CheckBoxValidationLevelModel? = null,
    val jumpedOver: Boolean? = null,
    val ratings: List<Int> = emptyList(),
    val canSkip: Boolean? = null,
    val radioOptions: List<String> = emptyList(),
    val comment: String? = null,
    val competenceIndex: Int? = null,
    val categoryIndex: Int? = null,
    val rateOptions: List<Int> = emptyList()
) : MappedResponse<EvaluationsItemModel> {

    /**
     * A missing logicJumps stays null; otherwise each jump is converted by its own map(), keeping
     * its order.
     */
    override fun map(): EvaluationsItemModel {
        // Arguments are positional, so their order must match the EvaluationsItemModel
        // constructor; the second slot always receives null.
        return EvaluationsItemModel(
            evaluationId,
            null,
            cantEvaluate,
            rating,
            description,
            mandatoryComment,
            mandatoryCommentScores,
            completed,
            title,
            type,
            commentingEnabled,
            requireRating,
            logicJumps?.map { it.map() },
            checkboxValidationAnswers,
            checkboxValidationLevel,
            jumpedOver,
            ratings,
            canSkip,
            radioOptions,
            comment,
            competenceIndex,
            categoryIndex,
            rateOptions
        )
    }
}
