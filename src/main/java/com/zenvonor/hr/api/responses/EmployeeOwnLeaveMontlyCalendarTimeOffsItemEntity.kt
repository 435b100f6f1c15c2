/*
 * Holds one time-off entry of a monthly leave calendar, decoded from JSON with snake_case keys,
 * and map() turns it into the model used elsewhere. Only part_of_day and id have no default. Every
 * other field defaults to null, so a key missing from the payload never fails decoding here.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel
import app.ui.settings.DateUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeOwnLeaveMontlyCalendarTimeOffsItemEntity(
    val end_date: String? = null,
    val hours: Double? = null,
    val time_to: String? = null,
    val status_code: StatusCodeEntity? = null,
    val part_of_day: Boolean,
    val created_at: String? = null,
    val day_part: TimeOffRequestPartOfDay? = null,
    val specific_time: Boolean? = null,
    val time_from: String? = null,
    val id: String,
    val status_humanized: String? = null,
    val start_date: String? = null,
    val transaction_value: String? = null,
    val policy: EmployeeOwnLeaveMontlyCalendarPolicyEntity? = null,
) : MappedResponse<EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel> {
    /**
     * Date strings go through DateUtils.parseIsoDateOrToday and time strings through
     * DateUtils.parseLocalTime only when present, so a null stays null. transaction_value is
     * handed to NumberParsing.parseDouble even when null. Nested status_code and policy use their
     * own map(), and indexForMultiDay is set to -1 for every entry built here.
     */
    override fun map(): EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel {
        return EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel(
            endDate = end_date?.let { DateUtils.parseIsoDateOrToday(it) },
            hours = hours,
            timeTo = time_to?.let { DateUtils.parseLocalTime(it) },
            statusCode = status_code?.map(),
            partOfDay = part_of_day,
            createdAt = created_at,
            dayPart = day_part,
            specificTime = specific_time,
            timeFrom = time_from?.let { DateUtils.parseLocalTime(it) },
            id = id,
            statusHumanized = status_humanized,
            startDate = start_date?.let { DateUtils.parseIsoDateOrToday(it) },
            policy = policy?.map(),
            transactionValue = NumberParsing.parseDouble(transaction_value),
            indexForMultiDay = -1,
        )
    }
}
