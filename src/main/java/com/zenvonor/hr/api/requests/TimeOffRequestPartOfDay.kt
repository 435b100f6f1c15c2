/*
 * Lists the part-of-day choices for a request. For the two partial-day entries, the Moshi JSON
 * name differs from the value sent as a form field.
 */
package com.zenvonor.hr.api.requests

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class TimeOffRequestPartOfDay(val value: String) {
    @Json(name = "all_day") ALL_DAY("all_day"),
    @Json(name = "first") FIRST_PART("first_part_of_day"),
    @Json(name = "second") SECOND_PART("second_part_of_day"),
    @Json(name = "specific_timespan") SPECIFIC_TIMESPAN("specific_timespan")
}
