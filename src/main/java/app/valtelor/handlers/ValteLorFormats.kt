package app.valtelor.handlers

import android.view.View
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** An epoch-millis date as text in [pattern] (the device's zone), e.g. 1700000000000 -> "14/11/2023". */
fun Long.formatEpochMillis(pattern: String): String =
    DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()))

/** true -> View.VISIBLE, false -> View.GONE. */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE
