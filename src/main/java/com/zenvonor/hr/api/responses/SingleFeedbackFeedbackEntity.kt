/*
 * Holds one feedback record as decoded from JSON and converts it into SingleFeedbackFeedbackModel,
 * mapping each nested entity through its own map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SingleFeedbackFeedbackModel
import com.squareup.moshi.JsonClass
import app.ui.settings.DateUtils

/**
 * Moshi generates an adapter for this class. Every property except id has a default, so only id
 * must be present in the JSON.
 */
@JsonClass(generateAdapter = true)
data class SingleFeedbackFeedbackEntity(
    val template: SingleFeedbackTemplateEntity? = null,
    val sender: SingleFeedbackSenderEntity? = null,
    val reviewee: SingleFeedbackRevieweeEntity? = null,
    val questions: List<SingleFeedbackQuestionsItemEntity> = emptyList(),
    val created_at: String? = null,
    val description: String? = null,
    val progress: SingleFeedbackProgressEntity? = null,
    val id: String,
    val title: String? = null,
) : MappedResponse<SingleFeedbackFeedbackModel> {
    /**
     * Null nested entities stay null. A null result from parsing created_at leaves createdAt null.
     */
    override fun map(): SingleFeedbackFeedbackModel = SingleFeedbackFeedbackModel(
        template = template?.map(),
        sender = sender?.map(),
        reviewee = reviewee?.map(),
        questions = questions.map { it.map() },
        createdAt = DateUtils.parseIsoOffsetDateTime(created_at)?.toLocalDateTime(),
        description = description,
        progress = progress?.map(),
        id = id,
        title = title,
    )
}
