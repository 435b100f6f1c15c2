/*
 * Holds an optional duration and a required complete flag from JSON, and map copies both unchanged
 * into FeedbackDataModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.FeedbackDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackDataResponse(
        val duration: Long? = null,
        val complete: Boolean,
): MappedResponse<FeedbackDataModel> {

    override fun map(): FeedbackDataModel {
        return FeedbackDataModel(duration = this.duration, complete = this.complete)
    }
}
