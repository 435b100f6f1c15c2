/*
 * Holds one replacement time-off entry as it arrives in JSON, with snake_case fields kept mostly
 * as raw strings, and map() turns it into the model type with parsed dates, times and numbers.
 * Only id and part_of_day are non-null; every other field defaults to null, and nested entities
 * are mapped through their own map() only when they are present.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel
import com.squareup.moshi.JsonClass
import app.ui.settings.DateUtils
import com.zenvonor.hr.api.responses.toDoubleValue

/**
 * The generated adapter in the next file reads and writes this class, using the property names as
 * the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemEntity(
    val end_date: String? = null,
    val hours: String? = null,
    val time_to: String? = null,
    val status_code: StatusCodeEntity? = null,
    val part_of_day: Boolean,
    val created_at: String? = null,
    val employee: EmployeeOwnLeaveMontlyCalendarEmployeeEntity? = null,
    val day_part: TimeOffRequestPartOfDay? = null,
    val specific_time: Boolean? = null,
    val time_from: String? = null,
    val id: String,
    val status_humanized: String? = null,
    val start_date: String? = null,
    val transaction_value: String? = null,
    val policy: EmployeeOwnLeaveMontlyCalendarPolicyEntity? = null
) : MappedResponse<EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel> {
    override fun map(): EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel {
        return EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel(
            endDate = end_date?.let { DateUtils.parseIsoDateOrToday(end_date) },
            hours = hours.toDoubleValue(),
            timeTo = time_to?.let {
                DateUtils.parseLocalTime(time_to)
            },
            statusCode = status_code?.map(),
            partOfDay = part_of_day,
            createdAt = created_at,
            employee = employee?.map(),
            dayPart = day_part,
            specificTime = specific_time,
            timeFrom = time_from?.let {
                DateUtils.parseLocalTime(time_from)
            },
            id = id,
            statusHumanized = status_humanized,
            startDate = start_date?.let { DateUtils.parseIsoDateOrToday(start_date) },
            policy = policy?.map(),
            transactionValue = transaction_value.toDoubleValue()
        )
    }
}
