/*
 * Holds a clock record's id and raw date strings; map turns them into a ClockInEntryModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ClockInEntryModel
import com.squareup.moshi.JsonClass
import app.ui.settings.DateUtils

@JsonClass(generateAdapter = true)
data class ClockedTimeEntity(
    val id: Int,
    val date_in: String? = null,
    val date_out: String? = null
) : MappedResponse<ClockInEntryModel> {
    override fun map(): ClockInEntryModel {
        // date_in goes through parseDateTimeOrNow; date_out is parsed as a zoned time and reduced
        // to a local time only when non-null.
        return ClockInEntryModel(
            id,
            DateUtils.parseDateTimeOrNow(date_in),
            DateUtils.parseZonedDateTimeOrNull(date_out)?.toLocalDateTime()
        )
    }
}
