/*
 * Copies the nullable total and completed counts into a ProgressModel; completed is never checked
 * against total.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

data class SingleFeedbackProgressModel(
	val total: Int? = null,
	val completed: Int? = null
) : MappedResponse<ProgressModel> {
	override fun map(): ProgressModel {
		return ProgressModel(
			total = total,
			completed = completed
		)
	}
}
