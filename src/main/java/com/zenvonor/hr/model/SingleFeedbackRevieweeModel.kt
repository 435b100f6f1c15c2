/*
 * Builds a RevieweeModel in which id and fullName are required and a missing image stays null.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

data class SingleFeedbackRevieweeModel(
	val image: String? = null,
	val fullName: String,
	val id: String
) : MappedResponse<RevieweeModel> {
	override fun map(): RevieweeModel {
		return RevieweeModel(
			id = id,
			fullName = fullName,
			image = image
		)
	}
}
