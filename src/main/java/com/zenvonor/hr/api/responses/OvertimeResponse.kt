/*
 * Wraps an Overtime payload with a success flag; map() returns the payload itself.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OvertimeResponse (
    @Json(name = "success") val success: Boolean,
    @Json(name = "data") val data: Overtime
) : MappedResponse<Overtime> {
    override fun map() = data
}
