/*
 * Converts the survey response model into the app-wide FullSurveyModel, copying scalar fields,
 * mapping nested parts and each question through their own map(), and tagging the result as a
 * plain survey.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.FullSurveyModel
import com.zenvonor.hr.model.SurveyType
import java.time.LocalDateTime

data class SingleSurveySurveyModel(
    val template: SingleSurveyTemplateModel? = null,
    val sender: SingleSurveySenderModel? = null,
    val questions: List<SingleSurveyQuestionsItemModel> = listOf(),
    val createdAt: LocalDateTime? = null,
    val description: String? = null,
    val progress: SingleSurveyProgressModel? = null,
    val id: String,
    val title: String? = null,
) : MappedResponse<FullSurveyModel> {
    /**
     * type is fixed to SurveyType.SURVEY whatever the input; a null template, sender or progress
     * stays null in the output.
     */
    override fun map(): FullSurveyModel =
        FullSurveyModel(
            id = id,
            title = title,
            description = description,
            progress = progress?.map(),
            createdAt = createdAt,
            sender = sender?.map(),
            type = SurveyType.SURVEY,
            template = template?.map(),
            questions = questions.map { it.map() },
        )
}
