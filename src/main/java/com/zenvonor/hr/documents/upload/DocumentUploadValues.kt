package com.zenvonor.hr.documents.upload

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException

/*
 * Value conversions the document upload screens use on their arguments (written from their
 * callers: the ids travel as strings in the navigation arguments and as numbers in the API calls,
 * the dates as ISO strings in the API and as epoch milliseconds in the date pickers).
 */

/** The id as a number; a missing or non-numeric id gives 0. */
fun String?.toIntOrZero(): Int = this?.trim()?.toIntOrNull() ?: 0

/** The id of a path parameter (document or category id); a missing or non-numeric id gives 0. */
fun String?.parseId(): Int = toIntOrZero()

/** An ISO date ("2026-12-15") or date-time ("2026-12-15T10:00:00+01:00") as a date, or null. */
private fun String.parseIsoDateOrNull(): LocalDate? {
    val text = trim()
    if (text.isEmpty()) return null
    return try {
        LocalDate.parse(text.take(10))
    } catch (e: DateTimeParseException) {
        try {
            OffsetDateTime.parse(text).toLocalDate()
        } catch (e2: DateTimeParseException) {
            null
        }
    }
}

/** The ISO date, or today when it cannot be read. */
fun String.parseIsoDateOrToday(): LocalDate = parseIsoDateOrNull() ?: LocalDate.now()

/** The ISO date at the start of its day, or now when it cannot be read. */
fun String.parseIsoDateOrNow(): LocalDateTime = parseIsoDateOrNull()?.atStartOfDay() ?: LocalDateTime.now()

/** The start of the day in the device's zone, in epoch milliseconds (the date pickers' value). */
fun LocalDate.toEpochMillis(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

/** The date-time in the device's zone, in epoch milliseconds. */
fun LocalDateTime.toEpochMillis(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
