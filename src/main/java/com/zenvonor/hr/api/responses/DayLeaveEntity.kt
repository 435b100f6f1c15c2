/*
 * Holds one leave entry of a day payload, decoded by a generated Moshi adapter, and converts it to
 * the timesheet DayLeaveModel through map.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.timesheets.model.DayLeaveModel
import com.squareup.moshi.JsonClass
import com.zenvonor.hr.api.responses.parseLocalTime

@JsonClass(generateAdapter = true)
data class DayLeaveEntity(
    val id: Int,
    val calendar_event_id: Int,
    val calendar_id: Int,
    val day_part: PartDayEntity,
    val hours: String?,
    val created_at: String,
    val updated_at: String,
    val part_day_time_from: String?,
    val part_day_time_to: String?,
) : MappedResponse<DayLeaveModel> {
    /**
     * day_part converts through its own map; the part-day times stay null when absent and
     * otherwise go through parseLocalTime.
     */
    override fun map() = DayLeaveModel(
        id,
        calendar_event_id,
        calendar_id,
        day_part.map(),
        hours,
        created_at,
        updated_at,
        part_day_time_from?.parseLocalTime(),
        part_day_time_to?.parseLocalTime()
    )
}
