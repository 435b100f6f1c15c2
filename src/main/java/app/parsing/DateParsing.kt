package app.parsing

import app.ui.settings.DateUtils
import java.time.LocalTime
import java.time.ZoneId

/** This date-time text (the API's "yyyy-MM-dd HH:mm:ss" and the other forms DateUtils reads) as epoch millis; now when it cannot be read. */
fun String?.toParsedEpochMillis(): Long =
    (DateUtils.parseDateTimeOrNull(this) ?: java.time.LocalDateTime.now()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

/** The time of day of this date-time text, or null when it cannot be read. */
fun String?.toParsedLocalTime(): LocalTime? = DateUtils.parseDateTimeOrNull(this)?.toLocalTime()
