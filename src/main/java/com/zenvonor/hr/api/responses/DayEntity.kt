/*
 * Converts one day of timesheet data, decoded from JSON, into a DayModel. The map method parses
 * the date string once and uses that day's start to turn the second offsets from and to into
 * date-times. It splits each clock-in pair string into a start and an end date-time, and parses
 * clocked time pairs into times. Nested leaves, permissions and status are converted by their own
 * map methods, and absent counts and amounts become zero.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.ClockedDateTime
import com.zenvonor.hr.model.ClockedTime
import com.zenvonor.hr.timesheets.model.DayModel
import com.squareup.moshi.JsonClass
import app.ui.settings.DateUtils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Moshi generates this class's JSON adapter, and the snake_case property names match the JSON
 * keys. Non-null properties without defaults must be present in the JSON, or decoding fails.
 */
@JsonClass(generateAdapter = true)
data class DayEntity(
    val date: String,
    val weekend: Boolean,
    val clock_in_pairs: List<String>? = null,
    val manually_edited: Boolean,
    val pattern_difference: Double,
    val holiday: Boolean,
    val total_worked_hours: Double,
    val leaves: List<DayLeaveEntity>? = null,
    val break_start: Int? = null,
    val permissions: DayPermissionsEntity? = null,
    val clocked_time: List<List<String>>? = null,
    val from: Long,
    val day_of_week: String? = null,
    val over_limit: Boolean? = null,
    val system_clock_out: Boolean? = null,
    val clocked_in: Boolean? = null,
    val has_comments: Boolean,
    val comments_count: Int? = null,
    val employee_id: String,
    val difference: Double? = null,
    val overtime: Double,
    val break_length: Int? = null,
    val to: Long,
    val total_contract_hours: Double? = null,
    val status_humanized: String? = null,
    val break_end: Int? = null,
    val status: WorkdayStatusEntity,
    val working_day_length: Int? = null,
) : MappedResponse<DayModel> {
    override fun map(): DayModel {
        // parsedDate is both the model's date and the base for from and to, so a from of 3600
        // gives 01:00 on that date.
        val parsedDate = DateUtils.parseIsoDateOrToday(date)
        // from and to are offsets in seconds from the start of the day
        val startOfDay = parsedDate.atStartOfDay()
        // Absent clock_in_pairs, leaves and permissions stay null in the model, while the other
        // optional values get defaults.
        return DayModel(
            date = parsedDate,
            weekend = weekend,
            clock_in_pairs = clock_in_pairs?.map { it ->
                val components = it.split(" - ")
                // A missing or blank half of a pair gives null instead of a parse error, so a
                // string with no " - " yields only dateIn. The zone offset in the pattern is read
                // but dropped in the LocalDateTime.
                ClockedDateTime(
                    dateIn = components.getOrNull(0)
                        ?.takeIf { it.isNotBlank() }
                        ?.let { LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z")) },
                    dateOut = components.getOrNull(1)
                        ?.takeIf { it.isNotBlank() }
                        ?.let { LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z")) }
                )
            },
            manually_edited = manually_edited,
            pattern_difference = pattern_difference,
            holiday = holiday,
            total_worked_hours = total_worked_hours,
            leaves = leaves?.map(DayLeaveEntity::map),
            break_start = break_start,
            permissions = permissions?.map(),
            clocked_time = clocked_time?.map {
                // Only the first two entries of each inner list are read, and missing ones give
                // null. A null clocked_time becomes an empty list.
                ClockedTime(
                    dateIn = it.getOrNull(0)?.let(DateUtils::parseLocalTime),
                    dateOut = it.getOrNull(1)?.let(DateUtils::parseLocalTime)
                )
            } ?: emptyList(),
            from = startOfDay.plus(from, ChronoUnit.SECONDS),
            day_of_week = day_of_week,
            over_limit = over_limit,
            system_clock_out = system_clock_out,
            clocked_in = clocked_in,
            has_comments = has_comments,
            comments_count = comments_count ?: 0,
            employee_id = employee_id,
            difference = difference ?: 0.0,
            overtime = overtime,
            break_length = break_length ?: 0,
            to = startOfDay.plus(to, ChronoUnit.SECONDS),
            total_contract_hours = total_contract_hours ?: 0.0,
            status_humanized = status_humanized,
            break_end = break_end,
            status = status.map(),
            working_day_length = working_day_length
        )
    }
}
