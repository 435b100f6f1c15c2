/*
 * Holds one colleague time-off item as read from JSON, with snake_case fields that mirror the
 * payload, and turns it into the app's model through map(). Only id and part_of_day have no
 * default, so a payload missing any other key still builds an entity with null there. map()
 * converts nested entities through their own map(), date and time strings through DateUtils, and
 * numeric strings through NumberParsing, and copies the rest unchanged.
 */
package com.zenvonor.hr.api.responses

import app.ui.settings.DateUtils
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import com.squareup.moshi.JsonClass

/**
 * generateAdapter ties this class to the generated JSON adapter, which reads each key under these
 * exact property names.
 */
@JsonClass(generateAdapter = true)
data class EmployeePelleFenLeaveColleagueTimeOffsItemEntity(
    val end_date: String? = null,
    val hours: String? = null,
    val time_to: String? = null,
    val status_code: StatusCodeEntity? = null,
    val part_of_day: Boolean,
    val created_at: String? = null,
    val employee: EmployeePelleFenLeaveEmployeeEntity? = null,
    val day_part: TimeOffRequestPartOfDay? = null,
    val specific_time: Boolean? = null,
    val time_from: String? = null,
    val id: String,
    val status_humanized: String? = null,
    val start_date: String? = null,
    val transaction_value: String? = null,
    val details: String? = null,
    val policy: EmployeePelleFenLeavePolicyEntity? = null,
) : MappedResponse<EmployeePelleFenLeaveColleagueTimeOffsItemModel> {
    /**
     * Nested entities, dates and times are converted only when present, so an absent value stays
     * null in the model. hours and transaction_value reach NumberParsing.parseDouble even when null,
     * so that helper decides what null becomes. created_at passes through as the raw string.
     */
    override fun map(): EmployeePelleFenLeaveColleagueTimeOffsItemModel {
        // Every argument is passed by name, so reordering the model's constructor parameters
        // leaves this mapping correct.
        return EmployeePelleFenLeaveColleagueTimeOffsItemModel(
            statusCode = status_code?.map(),
            employee = employee?.map(),
            dayPart = day_part,
            id = id,
            startDate = start_date?.let { DateUtils.parseIsoDateOrToday(it) },
            endDate = end_date?.let { DateUtils.parseIsoDateOrToday(it) },
            timeFrom = time_from?.let { DateUtils.parseLocalTime(it) },
            timeTo = time_to?.let { DateUtils.parseLocalTime(it) },
            details = details,
            partOfDay = part_of_day,
            specificTime = specific_time,
            hours = NumberParsing.parseDouble(hours),
            statusHumanized = status_humanized,
            policy = policy?.map(),
            transactionValue = NumberParsing.parseDouble(transaction_value),
            createdAt = created_at,
        )
    }
}
