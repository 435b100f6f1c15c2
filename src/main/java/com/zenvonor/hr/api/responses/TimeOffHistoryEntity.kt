/*
 * Wraps a nullable list of time-off entries and maps each to a model, giving an empty list for
 * null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimeOffModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeOffHistoryEntity(
    val time_offs: List<TimeOffEntity>? = emptyList()
): MappedResponse<List<TimeOffModel>> {
    override fun map(): List<TimeOffModel> = time_offs?.map { it.map() } ?: emptyList()
}
