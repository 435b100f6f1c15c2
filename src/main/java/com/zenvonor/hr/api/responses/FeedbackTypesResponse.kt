/*
 * Wraps the feedback-types data object with an optional success flag. Mapping returns only the
 * mapped data and drops success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.FeedbackTypesDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackTypesResponse(

	val data: FeedbackTypesDataEntity,

	val success: Boolean? = null

):MappedResponse<FeedbackTypesDataModel>{
    override fun map(): FeedbackTypesDataModel {
        return data.map()
    }
}
