package dates

import java.time.LocalDate
import java.time.format.DateTimeParseException

/** Parses an ISO date (yyyy-MM-dd), as LocalDate.toString() writes it. */
fun String.toLocalDate(): LocalDate = LocalDate.parse(this)

/** Like toLocalDate, but null for null, blank or unparseable text. */
fun String?.toLocalDateOrNull(): LocalDate? {
    if (this.isNullOrBlank()) return null
    return try {
        LocalDate.parse(this)
    } catch (e: DateTimeParseException) {
        null
    }
}
