/*
 * Holds one time-off event entry as decoded from JSON and turns it into the app's EventsItemModel
 * through map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.model.EventsItemModel
import com.squareup.moshi.JsonClass
import com.zenvonor.hr.api.responses.formatHours

/**
 * The nullable fields default to null, so their keys may be absent from the JSON, while every
 * non-null field has to be present.
 */
@JsonClass(generateAdapter = true)
data class EventsItemEntity(
    val end_date: String? = null,
    val hours: String? = null,
    val time_to: String? = null,
    val specific_time: Boolean,
    val time_from: String? = null,
    val part_of_day: Boolean,
    val name: String,
    val id: String,
    val employee: EmployeeOooEntity,
    val day_part: TimeOffRequestPartOfDay? = null,
    val start_date: String
) : MappedResponse<EventsItemModel> {

    /**
     * Copies each field across in constructor order; hours goes through formatHours() and employee
     * is mapped to its own model. The arguments are positional, so reordering either constructor
     * can silently swap same-typed strings.
     */
    override fun map(): EventsItemModel {
        return EventsItemModel(
            end_date,
            hours.formatHours(),
            time_to,
            specific_time,
            time_from,
            part_of_day,
            name,
            id,
            employee.map(),
            day_part,
            start_date
        )
    }
}
