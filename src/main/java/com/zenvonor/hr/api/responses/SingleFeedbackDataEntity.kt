/*
 * Wraps one required SingleFeedbackFeedbackEntity and maps it, through that entity's own map(),
 * into a SingleFeedbackDataModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SingleFeedbackDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleFeedbackDataEntity(
    val feedback: SingleFeedbackFeedbackEntity
): MappedResponse<SingleFeedbackDataModel> {
    override fun map(): SingleFeedbackDataModel = SingleFeedbackDataModel(
        feedback = feedback.map()
    )
}
