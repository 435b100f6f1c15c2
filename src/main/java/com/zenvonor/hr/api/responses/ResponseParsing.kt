package com.zenvonor.hr.api.responses

import app.ui.settings.DateUtils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * String conversions the response entities use in their map() (written from those callers). The
 * date and time ones read the API's formats through [DateUtils].
 */

/** An ISO date "yyyy-MM-dd"; today when the string is null or not such a date. */
fun String?.parseIsoDateOrToday(): LocalDate = DateUtils.parseIsoDateOrToday(this)

/** A time of day "HH:mm[:ss]", or null. */
fun String?.parseLocalTime(): LocalTime? = DateUtils.parseLocalTime(this)

/** A zoned ISO date-time as the local date-time written in it, or null. */
fun String?.parseZonedDateTimeOrNull(): LocalDateTime? = DateUtils.parseZonedDateTimeOrNull(this)?.toLocalDateTime()

/** An ISO offset date-time as the local date-time written in it, or null. */
fun String?.parseIsoOffsetDateTime(): LocalDateTime? = DateUtils.parseIsoOffsetDateTime(this)?.toLocalDateTime()

/** A date-time "yyyy-MM-dd HH:mm:ss" (or ISO), or null. */
fun String?.parseDateTime(): LocalDateTime? = DateUtils.parseDateTime(this)

private val dmyFormats = listOf("dd-MM-yyyy", "dd/MM/yyyy", "dd.MM.yyyy").map { DateTimeFormatter.ofPattern(it) }

/** A day-month-year date ("dd-MM-yyyy", "dd/MM/yyyy" or "dd.MM.yyyy"); today when it is none of them. */
fun String?.parseDmyDateOrNow(): LocalDate {
    val text = this?.trim().orEmpty()
    for (format in dmyFormats) {
        try {
            return LocalDate.parse(text, format)
        } catch (_: DateTimeParseException) {
        }
    }
    return LocalDate.now()
}

/** The number the API sends as a string ("7.5"); 0.0 when it is null or not a number. */
fun String?.toDoubleValue(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

/** An hours amount sent as a string ("7.5") as a number of hours; 0.0 when null or not a number. */
fun String?.formatHours(): Double = toDoubleValue()

/** The string as a Float, or [default] when it is null or not a number. */
fun String?.toFloatOrDefault(default: Float): Float = this?.trim()?.toFloatOrNull() ?: default

/** A percentage kept within 0..100 (NaN or infinite, e.g. from a zero maximum, gives 0). */
fun Float.normalized(): Float = if (isNaN() || isInfinite()) 0f else coerceIn(0f, 100f)

/** Number parsing for the entities whose API numbers arrive as strings. */
object NumberParsing {
    /** The string as a Double ("7.5" -> 7.5); null when it is null or not a number, so absent stays apart from zero. */
    @JvmStatic
    fun parseDouble(value: String?): Double? = value?.trim()?.toDoubleOrNull()
}
