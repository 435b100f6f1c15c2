/*
 * Holds the decoded time-off envelope; map() drops the success flag and converts only data to a
 * TimeOffRequestModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimeOffRequestModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeOffResponse(
    val data: TimeOffRequestEntity,
    val success: Boolean
)  : MappedResponse<TimeOffRequestModel> {

  override fun map(): TimeOffRequestModel = this.data.map()
}
