package app.time

import java.time.LocalDate
import java.time.ZoneId

/** The start of this day in this machine's zone, as epoch millis. */
fun LocalDate.toEpochMillis(): Long = atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
