package app.util3

import com.zenvonor.hr.model.UtilModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The time of day in the company's clock: 24 gives "HH:mm" (14:05), any other "hh:mm a" (02:05 PM). */
fun LocalDateTime.formatTime(timeFormat: Int): String =
    format(DateTimeFormatter.ofPattern(if (timeFormat == UtilModel.FORMAT_24) "HH:mm" else "hh:mm a", Locale.getDefault()))
