/*
 * Response entity pairing an optional id with a required time-off entry, both mapped into one
 * TimeOffRequestModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimeOffRequestModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeOffRequestEntity(
    val id: Int? = null,
    val time_off: TimeOffEntity
): MappedResponse<TimeOffRequestModel> {
    override fun map(): TimeOffRequestModel = TimeOffRequestModel(id, time_off.map())
}
