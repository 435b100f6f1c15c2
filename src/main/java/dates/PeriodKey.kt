package dates

import java.time.LocalDate
import java.time.YearMonth

/** The calendar period (year and month) a date falls in; two dates of the same month share it. */
fun LocalDate.periodKey(): YearMonth = YearMonth.from(this)
