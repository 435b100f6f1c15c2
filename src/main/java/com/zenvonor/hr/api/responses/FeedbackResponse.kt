/*
 * Wraps a FeedbackDataResponse with a success flag; map ignores success and returns only the
 * mapped data.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.FeedbackDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackResponse(
        val data: FeedbackDataResponse,
        val success: Boolean,
): MappedResponse<FeedbackDataModel> {

    override fun map(): FeedbackDataModel {
        return data.map()
    }
}
