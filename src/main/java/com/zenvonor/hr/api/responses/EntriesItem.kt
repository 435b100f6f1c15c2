/*
 * Maps a clock entry read from the JSON keys in and out to ClockInEntryModel, turning both strings
 * into date-times.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ClockInEntryModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.ui.settings.DateUtils.parseDateTimeOrNow
import app.ui.settings.DateUtils.parseZonedDateTimeOrNull

@JsonClass(generateAdapter = true)
data class EntriesItem(
    val id: Int,
    @Json(name = "in")
    val clockIn: String,
    @Json(name = "out")
    val clockOut: String? = null,
) : MappedResponse<ClockInEntryModel> {

    /**
     * When parseZonedDateTimeOrNull returns null, the ?. call keeps the clock-out null instead of
     * converting it.
     */
    override fun map(): ClockInEntryModel =
        ClockInEntryModel(id, parseDateTimeOrNow(clockIn), parseZonedDateTimeOrNull(clockOut)?.toLocalDateTime())
}
