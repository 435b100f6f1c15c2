/*
 * Holds one time-off record as it arrives in JSON, with snake_case properties that mirror the
 * payload keys. map() turns it into a TimeOffModel by parsing the date, time and number strings
 * and calling map() on each nested entity. Only created_at is required; every other property
 * defaults to null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.model.TimeOffModel

import com.squareup.moshi.JsonClass

import app.ui.settings.DateUtils

/**
 * Moshi codegen builds the adapter from these property names, so they must match the JSON keys; a
 * payload without created_at fails to parse.
 */
@JsonClass(generateAdapter = true)
data class TimeOffEntity(
    val end_date: String? = null,
    val hours: String? = null,
    val time_to: String? = null,
    val status_code: StatusCodeEntity? = null,
    val created_at: String,
    val documents: List<DocumentEntity>? = null,
    val custom_fields: List<CustomFieldResponse>? = null,
    val part_of_day: Boolean? = null,
    val day_part: TimeOffRequestPartOfDay? = null,
    val approved_by: String? = null,
    val specific_time: Boolean? = null,
    val time_from: String? = null,
    val permissions: TimeOffRequestPermissionsEntity? = null,
    val details: String? = null,
    val transaction_value: String? = null,
    val id: String? = null,
    val status_humanized: String? = null,
    val start_date: String? = null,
    val policy: PolicyEntity? = null,
    val replacement: ReplacementEntity? = null,
    val employee: TimeOffEmployeeEntity? = null
) : MappedResponse<TimeOffModel> {

    /**
     * Absent strings stay null through ?.let. For createdAt, toLocalDateTime drops the parsed
     * offset and keeps the clock time, so 09:00+02:00 and 09:00Z map to the same value.
     */
    override fun map() = TimeOffModel(
        endDate = end_date?.let { DateUtils.parseIsoDateOrToday(end_date) },
        hours = NumberParsing.parseDouble(hours),
        timeTo = time_to?.let { DateUtils.parseIsoTime(it) },
        statusCode = status_code?.map(),
        createdAt = created_at.let { DateUtils.parseIsoOffsetDateTime(it)?.toLocalDateTime() },
        attachments = documents?.map { it.map() },
        customFields = custom_fields?.map { it.map() },
        partOfDay = part_of_day,
        dayPart = day_part,
        approvedBy = approved_by,
        specificTime = specific_time,
        timeFrom = time_from?.let { DateUtils.parseIsoTime(it) },
        permissions = permissions?.map(),
        details = details,
        transactionValue = NumberParsing.parseDouble(transaction_value),
        id = id,
        statusHumanized = status_humanized,
        startDate = start_date?.let { DateUtils.parseIsoDateOrToday(start_date) },
        policy = policy?.map(),
        replacement = replacement?.map(),
        employee = employee?.map()
    )
}
