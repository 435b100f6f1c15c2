package app.ui.settings

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Date
import java.util.Locale
import org.koin.java.KoinJavaComponent

/**
 * Date parsing and formatting shared by the screens (written from its callers: the API sends ISO
 * dates "yyyy-MM-dd", date-times "yyyy-MM-dd HH:mm:ss" or ISO offset/zoned date-times, and times
 * "HH:mm[:ss]").
 */
object DateUtils {

    private const val ISO_DATE = "yyyy-MM-dd"
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    private fun formatter(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())

    /** Formats a date, date-time, time or java.util.Date with [pattern]; null gives null. */
    @JvmStatic
    fun format(value: Any?, pattern: String): String? = when (value) {
        null -> null
        is Date -> SimpleDateFormat(pattern, Locale.getDefault()).format(value)
        is TemporalAccessor -> formatter(pattern).format(value)
        is String -> parseAny(value)?.let { formatter(pattern).format(it) }
        else -> null
    }

    /** Formats a date, date-time or time with [pattern]. */
    @JvmStatic
    fun format(value: TemporalAccessor, pattern: String): String = formatter(pattern).format(value)

    @JvmStatic
    fun formatWithPattern(date: TemporalAccessor, pattern: String): String = formatter(pattern).format(date)

    @JvmStatic
    fun formatDateTime(value: Any?, pattern: String): String? = format(value, pattern)

    /** Epoch milliseconds, a date or a date-time, formatted with [pattern]. */
    @JvmStatic
    fun formatDate(value: Any?, pattern: String): String? = when (value) {
        is Long -> SimpleDateFormat(pattern, Locale.getDefault()).format(Date(value))
        else -> format(value, pattern)
    }

    /** "yyyy-MM-dd" for a date (or the date part of a date-time). */
    @JvmStatic
    fun formatIso(value: TemporalAccessor?): String = value?.let { formatter(ISO_DATE).format(it) } ?: ""

    /** A short date such as "12 Mar". */
    @JvmStatic
    fun formatShortDate(value: TemporalAccessor): String = formatter("dd MMM").format(value)

    /** The time of day, 12-hour clock with its marker, e.g. "9:05 AM". */
    @JvmStatic
    fun formatTime(value: Any?): String? = when (value) {
        null -> null
        is TemporalAccessor -> formatter("h:mm a").format(value)
        is String -> parseTimeOfDay(value)?.let { formatter("h:mm a").format(it) }
        else -> null
    }

    @JvmStatic
    fun parseIsoDateOrNull(value: String?): LocalDate? =
        value?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }

    @JvmStatic
    fun parseIsoDateOrToday(value: String?): LocalDate = parseIsoDateOrNull(value) ?: LocalDate.now()

    /** A java.util.Date from "yyyy-MM-dd" (or a longer ISO string); null when it cannot be read. */
    @JvmStatic
    fun parseDate(value: String?): Date? = parseIsoDateOrNull(value)?.let {
        Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant())
    }

    @JvmStatic
    fun dateToLocalDate(date: Date?): LocalDate? = date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()

    @JvmStatic
    fun toLocalDate(date: Date?): LocalDate = dateToLocalDate(date) ?: LocalDate.now()

    @JvmStatic
    fun toLocalDate(value: String?, pattern: String): LocalDate? =
        value?.let { runCatching { LocalDate.parse(it, formatter(pattern)) }.getOrNull() }

    @JvmStatic
    fun parseDateTimeOrNull(value: String?): LocalDateTime? = value?.let { parseLocalDateTime(it) }

    @JvmStatic
    fun parseDateTime(value: String?): LocalDateTime? = parseDateTimeOrNull(value)

    @JvmStatic
    fun parseDateTimeOrNow(value: String?): LocalDateTime = parseDateTimeOrNull(value) ?: LocalDateTime.now()

    @JvmStatic
    fun parseIsoOffsetDateTime(value: String?): OffsetDateTime? =
        value?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }

    @JvmStatic
    fun parseZonedDateTimeOrNull(value: String?): ZonedDateTime? =
        value?.let { runCatching { ZonedDateTime.parse(it) }.getOrNull() }

    /** A zoned ISO date-time moved to this device's zone. */
    @JvmStatic
    fun parseZonedToLocalDateTime(value: String?): LocalDateTime? =
        parseZonedDateTimeOrNull(value)?.withZoneSameInstant(ZoneId.systemDefault())?.toLocalDateTime()

    @JvmStatic
    fun parseLocalTime(value: String?): LocalTime? = value?.let { parseTimeOfDay(it) }

    @JvmStatic
    fun parseIsoTime(value: String?): LocalTime? = parseLocalTime(value)

    @JvmStatic
    fun parseTime(value: String?): LocalDateTime? = parseDateTimeOrNull(value)

    /** Re-formats a date string read with [currentFormat] into [targetFormat]; null when unreadable. */
    @JvmStatic
    fun reformatDate(isoDate: String?, currentFormat: String, targetFormat: String): String? =
        isoDate?.let {
            runCatching { formatter(targetFormat).format(formatter(currentFormat).parse(it)) }.getOrNull()
        }

    @JvmStatic
    fun reformatDateTime(value: String?, targetFormat: String): String? =
        parseDateTimeOrNull(value)?.let { formatter(targetFormat).format(it) }

    /** Every day from [start] to [end], both included; a null or earlier end gives [start] only. */
    @JvmStatic
    fun getDateRange(start: LocalDate, end: LocalDate?): ArrayList<LocalDate> {
        val result = ArrayList<LocalDate>()
        var day = start
        val last = end?.takeIf { !it.isBefore(start) } ?: start
        while (!day.isAfter(last)) {
            result.add(day)
            day = day.plusDays(1)
        }
        return result
    }

    @JvmStatic
    fun getDatesBetween(start: LocalDate, end: LocalDate?): List<LocalDate> = getDateRange(start, end)

    /** The last instant of the day of [dateTime]. */
    @JvmStatic
    fun endOfDay(dateTime: LocalDateTime): LocalDateTime = dateTime.toLocalDate().atTime(LocalTime.MAX)

    @JvmStatic
    fun endOfDay(date: LocalDate): LocalDateTime = date.atTime(LocalTime.MAX)

    /** "Q1 2024" style label of the quarter the date falls in. */
    @JvmStatic
    fun getQuarterLabel(date: LocalDate): String = "Q${(date.monthValue - 1) / 3 + 1} ${date.year}"

    /**
     * The start of [date] in UTC as epoch milliseconds (the form Material's date picker uses for
     * its days, so a picked day compares equal to it).
     */
    @JvmStatic
    fun toEpochMillis(date: LocalDate): Long = date.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()

    /** Koin lookup of a class, lazily (used by adapters that are not Koin components). */
    @JvmStatic
    fun <T : Any> lazyClassInstance(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)

    @JvmStatic
    fun <T : Any> inject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)

    private fun parseTimeOfDay(value: String): LocalTime? =
        runCatching { LocalTime.parse(value) }.getOrNull()
            ?: parseLocalDateTime(value)?.toLocalTime()

    private fun parseLocalDateTime(value: String): LocalDateTime? =
        runCatching { LocalDateTime.parse(value, formatter(DATE_TIME)) }.getOrNull()
            ?: runCatching { LocalDateTime.parse(value) }.getOrNull()
            ?: runCatching { OffsetDateTime.parse(value).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() }.getOrNull()
            ?: runCatching { ZonedDateTime.parse(value).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() }.getOrNull()
            ?: runCatching { LocalDateTime.ofInstant(Instant.parse(value), ZoneId.systemDefault()) }.getOrNull()
            ?: parseIsoDateOrNull(value)?.atStartOfDay()

    private fun parseAny(value: String): TemporalAccessor? = parseLocalDateTime(value)
}

/** Extension form used by models: `date.formatWithPattern("dd MMM")`. */
fun TemporalAccessor.formatWithPattern(pattern: String): String = DateUtils.formatWithPattern(this, pattern)

/** Two-argument form: `formatWithPattern(date, "MMMM")`. */
@JvmName("formatDateWithPattern")
fun formatWithPattern(date: TemporalAccessor, pattern: String): String = DateUtils.formatWithPattern(date, pattern)
