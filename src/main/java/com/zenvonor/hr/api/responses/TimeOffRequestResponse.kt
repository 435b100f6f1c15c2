/*
 * Wraps a time-off request payload with an optional success flag; map() returns only the mapped
 * data and ignores success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimeOffRequestModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeOffRequestResponse(
    val data: TimeOffRequestEntity,
    val success: Boolean? = null
): MappedResponse<TimeOffRequestModel> {
    override fun map(): TimeOffRequestModel = data.map()
}
