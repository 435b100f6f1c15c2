package app.timesheet

import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.model.DayModel
import com.zenvonor.hr.timesheets.model.PartDayModel
import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.views.ViewStateHelper
import java.text.DecimalFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * The timesheet formatting helpers, taken out of the R8-merged TimesheetFormatter.kt (which mixed
 * them with media, font and translation internals of libraries). Callers name them
 * `TimesheetFormatter.x(...)`.
 */
object TimesheetFormatter {

    /** Whole hours and minutes, seconds dropped: 125 minutes gives "2h 5m"; -90 minutes "-1h -30m". */
    @JvmStatic
    fun formatHoursMinutes(duration: Duration): String {
        val hours = duration.toHours().toInt()
        val minutes = (duration.toMinutes() % 60).toInt()
        return hoursMinutes(hours, minutes)
    }

    /** The same as [formatHoursMinutes] (the edit screen's worked total). */
    @JvmStatic
    fun formatDuration(duration: Duration): String = formatHoursMinutes(duration)

    /** "2h 5m"; the minutes are left out when 0 ("8h"). */
    @JvmStatic
    fun hoursMinutes(hours: Int, minutes: Int): String =
        if (minutes == 0) "${hours}h" else "${hours}h ${minutes}m"

    /**
     * Only the first leave is examined. The part-day kinds are checked before the full-day leave,
     * and no match yields an empty string.
     */
    @JvmStatic
    fun leaveDescription(day: DayModel, view: ViewStateHelper): String {
        val leave = day.leaves?.firstOrNull()
        return when {
            leave?.dayPart == PartDayModel.FIRST_PART_OF_DAY -> view.getText(R.string.first_part_day)
            leave?.dayPart == PartDayModel.SECOND_PART_OF_DAY -> view.getText(R.string.second_part_day)
            leave?.dayPart == PartDayModel.SPECIFIC_TIMESPAN -> {
                // A missing bound falls back to the current time. With both missing the duration is 0.
                // A 'to' earlier than 'from' gives a negative duration.
                val now = LocalTime.now()
                val from = leave.partDayTimeFrom ?: now
                val to = leave.partDayTimeTo ?: now
                view.getFormattedText(R.string.timesheet_specific_leave, formatHoursMinutes(Duration.between(from, to)))
            }
            day.hasFullDayLeave() -> view.getText(R.string.widget_timeoff_fullday)
            else -> ""
        }
    }

    /**
     * For example, 6 worked of 7.5 expected gives 80. Negative worked hours count as 0, and the
     * result never exceeds 100. No expected hours count as 8.
     */
    @JvmStatic
    fun workedPercent(model: DayModel): Int {
        val expectedHours = model.total_contract_hours
        val divisor = if (expectedHours == 0.0) 8.0 else max(expectedHours, 0.0)
        return min(max(0.0, model.total_worked_hours) * 100.0 / divisor, 100.0).toInt()
    }

    /** Decimal hours as hours and minutes; 7.75 gives "7h 45m". Fractional seconds are truncated. */
    @JvmStatic
    fun formatHours(hours: Double): String {
        val duration = Duration.ofSeconds((hours * 3600).toLong())
        return hoursMinutes(duration.toHours().toInt(), (duration.toMinutes() % 60).toInt())
    }

    /**
     * Worked minus expected hours: 8.5 worked vs 8 expected gives "0h 30min"; -7200 s gives
     * "-2hrs 00min". Each side is truncated to whole seconds before subtracting.
     */
    @JvmStatic
    fun formatBalance(model: DayModel): String {
        val secondsPerHour = 3600.0
        val balanceSeconds = (model.total_worked_hours * secondsPerHour).toInt() - (model.total_contract_hours * secondsPerHour).toInt()
        val hours = balanceSeconds / 3600
        val minutes = balanceSeconds % 3600 / 60
        val minutesText = DecimalFormat("00").format(minutes)
        if (hours <= 1 && hours >= -1) {
            return "${hours}h ${minutesText}min"
        }
        return "${hours}hrs ${minutesText}min"
    }

    /**
     * The period title of a loaded workday: from its first day to its last day's date. An empty
     * days list throws NoSuchElementException.
     */
    @JvmStatic
    fun workdayPeriodText(workday: WorkdayModel): ResourceTextFormatted {
        val (startDate, endDate) = formatDateRange(workday.getFirstDate(), workday.days.last().date)
        return ResourceTextFormatted(R.string.widget_period_time_title, startDate, endDate)
    }

    /**
     * The start omits the parts it shares with the end. In the same month the start is just the day
     * number; in the same year it also drops the year.
     */
    @JvmStatic
    fun formatDateRange(startDate: LocalDate, endDate: LocalDate): Pair<String, String> {
        val end = "${endDate.dayOfMonth} ${monthName(endDate)} ${endDate.year}"
        return when {
            startDate.year == endDate.year && startDate.monthValue == endDate.monthValue ->
                startDate.dayOfMonth.toString() to end
            startDate.year == endDate.year ->
                "${startDate.dayOfMonth} ${monthName(startDate)}" to end
            else ->
                "${startDate.dayOfMonth} ${monthName(startDate)} ${startDate.year}" to end
        }
    }

    private fun monthName(date: LocalDate): String =
        date.month.name.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }

    /**
     * Seconds as an hours/minutes selector value. toHoursPart wraps at 24 hours and seconds are
     * dropped: 5400 gives 1 h 30 min, 90000 gives 1 h 0 min.
     */
    @JvmStatic
    fun timeSelectorFromSeconds(seconds: Int): TimeSelectorModel =
        Duration.ofSeconds(seconds.toLong()).let { TimeSelectorModel(it.toHoursPart(), it.toMinutesPart()) }
}
