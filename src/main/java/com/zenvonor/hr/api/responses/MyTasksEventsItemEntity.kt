/*
 * Holds one task event as Moshi decodes it, with the JSON key names as property names, and
 * converts it into a TimeOffItemModel. Keys with defaults may be absent from the JSON. employee,
 * id, status_humanized, start_date and policy have no defaults, so the generated adapter requires
 * them.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.model.TimeOffItemModel

import app.ui.settings.DateUtils

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyTasksEventsItemEntity(
                val end_date: String? = null,
                val hours: String? = null,
                val time_to: String? = null,
                val status_code: StatusCodeEntity? = null,
                val part_of_day: Boolean? = null,
                val employee: MyTasksEmployeeEntity,
                val day_part: TimeOffRequestPartOfDay? = null,
                val specific_time: Boolean? = null,
                val time_from: String? = null,
                val permissions: MyTasksPermissionsEntity? = null,
                val id: String,
                val status_humanized: String,
                val start_date: String,
                val policy: MyTasksPolicyEntity,
                val created_at: String? = null
) : MappedResponse<TimeOffItemModel> {

    /**
     * Date strings go through DateUtils, and end_date only when present. created_at is parsed as
     * an offset timestamp and reduced to a local date and time; it stays null if absent or if the
     * parser returns null. Nested entities are mapped, the nullable ones only when present, and
     * the other fields pass through.
     */
    override fun map(): TimeOffItemModel = TimeOffItemModel(endDate = end_date?.let { DateUtils.parseIsoDateOrToday(it) },hours = NumberParsing.parseDouble(hours),timeTo = time_to,statusCode = status_code?.map(),partOfDay = part_of_day,employee = employee.map(),dayPart = day_part,specificTime = specific_time,timeFrom = time_from,permissions = permissions?.map(),id = id,statusHumanized = status_humanized,startDate = DateUtils.parseIsoDateOrToday(start_date),policy = policy.map(),createdAt = created_at?.let { DateUtils.parseIsoOffsetDateTime(it)?.toLocalDateTime() })

}
