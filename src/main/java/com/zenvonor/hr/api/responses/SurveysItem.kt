/*
 * Maps a survey received from JSON into SurveyModel, with the caller choosing the SurveyType; the
 * nested sender, progress and reviewee are mapped only when present.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SurveyModel
import com.zenvonor.hr.model.SurveyType
import com.squareup.moshi.JsonClass
import app.ui.settings.DateUtils

@JsonClass(generateAdapter = true)
data class SurveysItem(
    val sender: Sender? = null,
    val created_at: String,
    val description: String? = null,
    val progress: Progress? = null,
    val id: String,
    val title: String? = null,
    val reviewee: Reviewee? = null,
) : ParamsMappedResponse<SurveyModel, SurveyType> {
    override fun map(type: SurveyType): SurveyModel {
        return SurveyModel(
            sender = sender?.map(),
            createdAt = DateUtils.parseIsoOffsetDateTime(created_at)?.toLocalDateTime(),
            description = description,
            progress = progress?.map(),
            id = id,
            surveyTitle = title,
            reviewee = reviewee?.map(),
            type = type
        )
    }
}
