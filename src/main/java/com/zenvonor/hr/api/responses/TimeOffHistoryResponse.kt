/*
 * Top-level time-off history response whose map() delegates to the required data; success is
 * optional.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimeOffModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeOffHistoryResponse(
    val data: TimeOffHistoryEntity,
    val success: Boolean? = null
) : MappedResponse<List<TimeOffModel>> {
    override fun map(): List<TimeOffModel> = data.map()
}
