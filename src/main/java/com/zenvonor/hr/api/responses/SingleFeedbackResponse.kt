/*
 * Wraps the feedback data and an optional success flag, and map() builds a SingleFeedbackModel
 * from data.map() alone, without success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SingleFeedbackModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleFeedbackResponse(
    val data: SingleFeedbackDataEntity,
    val success: Boolean? = null
) : MappedResponse<SingleFeedbackModel> {

    override fun map(): SingleFeedbackModel {
        return SingleFeedbackModel(data.map())
    }
}
