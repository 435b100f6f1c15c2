/*
 * Turns a decoded survey response into the app's survey model: nested entities go through their
 * own map() calls, each question is mapped in turn, and the raw created_at text is parsed into a
 * date-time.
 */
package com.zenvonor.hr.api.responses

import app.ui.settings.DateUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleSurveySurveyEntity(
    val template: SingleSurveyTemplateEntity? = null,
    val sender: SingleSurveySenderEntity? = null,
    val questions: List<SingleSurveyQuestionsItemEntity> = listOf(),
    val created_at: String? = null,
    val description: String? = null,
    val progress: SingleSurveyProgressEntity? = null,
    val id: String,
    val title: String? = null,
) : MappedResponse<SingleSurveySurveyModel> {
    /**
     * A null created_at, or a null result from the parser, leaves createdAt null; other fields are
     * copied unchanged, and an empty questions list maps to an empty list.
     */
    override fun map(): SingleSurveySurveyModel =
        SingleSurveySurveyModel(
            template = template?.map(),
            sender = sender?.map(),
            questions = questions.map { it.map() },
            createdAt = DateUtils.parseIsoOffsetDateTime(created_at)?.toLocalDateTime(),
            description = description,
            progress = progress?.map(),
            id = id,
            title = title,
        )
}
