/*
 * Two request kinds, single and multi, where each entry's JSON name matches its form value.
 */
package com.zenvonor.hr.api.requests

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class TimeOffRequestType(val value: String) {
    @Json(name = "single") SINGLE("single"),
    @Json(name = "multi") MULTI("multi")
}
