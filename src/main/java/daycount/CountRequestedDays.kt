package daycount

import app.timeoff.DateSelection
import com.zenvonor.hr.model.BookingInfoModel
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Counts the days of [selection], leaving out weekend days and public holidays unless
 * [configuration] counts them as workdays (enableWeekendWorkdays, enableHolidaysAsWorkdays).
 *
 * The range is inclusive: a selection whose end is 4 days after its start counts 5 days. No start
 * gives 0, and a start without an end gives 1. When the end is before the start, nothing is
 * subtracted.
 */
fun countRequestedDays(
    configuration: TimeOffRequestConfiguration,
    selection: DateSelection,
    model: BookingInfoModel
): Int {
    val start = selection.startDate ?: return 0
    val end = selection.endDate
    val days: List<LocalDate> = when {
        end == null -> listOf(start)
        start <= end -> (0..ChronoUnit.DAYS.between(start, end)).map { start.plusDays(it) }
        else -> emptyList()
    }
    var dayCount = if (end == null) 1 else ChronoUnit.DAYS.between(start, end).toInt() + 1
    if (!configuration.enableWeekendWorkdays) {
        val weekendDays = model.weekendDays
        dayCount -= days.count { weekendDays.contains(it.dayOfWeek) }
    }
    if (!configuration.enableHolidaysAsWorkdays) {
        val publicHolidays = model.publicHolidays.map { it.date }
        dayCount -= days.count { publicHolidays.contains(it) && (configuration.enableWeekendWorkdays || !model.weekendDays.contains(it.dayOfWeek)) }
    }
    return dayCount
}
