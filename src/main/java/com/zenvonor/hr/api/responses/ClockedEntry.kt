/*
 * Holds one clock pair, read from the JSON keys in and out; either side may be null.
 */
package com.zenvonor.hr.api.responses

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ClockedEntry(
    @Json(name = "in") val clockIn: ClockInOut?,
    @Json(name = "out") val clockOut: ClockInOut?
)
