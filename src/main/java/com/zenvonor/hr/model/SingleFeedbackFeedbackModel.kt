/*
 * Converts a feedback response into a FullSurveyModel: each nested part is converted by its own
 * map(), null parts stay null, and a response with no questions yields an empty list. Only id is
 * required.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse
import java.time.LocalDateTime

data class SingleFeedbackFeedbackModel(
	val template: SingleFeedbackTemplateModel? = null,
	val sender: SingleFeedbackSenderModel? = null,
	val reviewee: SingleFeedbackRevieweeModel? = null,
	val questions: List<SingleFeedbackQuestionsItemModel> = listOf(),
	val createdAt: LocalDateTime? = null,
	val description: String? = null,
	val progress: SingleFeedbackProgressModel? = null,
	val id: String,
	val title: String? = null
) : MappedResponse<FullSurveyModel> {
	override fun map(): FullSurveyModel {
		// The type is set to FEEDBACK as a constant rather than read from the response.
		return FullSurveyModel(
			template = template?.map(),
			sender = sender?.map(),
			reviewee = reviewee?.map(),
			questions = questions.map { it.map() },
			createdAt = createdAt,
			description = description,
			progress = progress?.map(),
			id = id,
			title = title,
			type = SurveyType.FEEDBACK
		)
	}
}
