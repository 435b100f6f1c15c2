/*
 * Copies the four nullable logic-jump fields unchanged into a LogicJumpsItemModel.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

data class SingleFeedbackLogicJumpsItemModel(
	val competenceId: Int? = null,
	val competenceIndex: Int? = null,
	val whenIsIt: Int? = null,
	val categoryIndex: Int? = null
) : MappedResponse<LogicJumpsItemModel> {
	/**
	 * There are no defaults or checks here, so a field missing from the response is still null
	 * after mapping.
	 */
	override fun map(): LogicJumpsItemModel {
		return LogicJumpsItemModel(
			competenceId = competenceId,
			competenceIndex = competenceIndex,
			whenIsIt = whenIsIt,
			categoryIndex = categoryIndex
		)
	}
}
