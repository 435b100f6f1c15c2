/*
 * Builds the Compose Modifier and text color for one cell of a date-range picker that uses the
 * kizitonwose calendar library. An instance is created for a single day with today's date, the
 * current selection, the booking data and a set of colors. Calling it as a function with a base
 * modifier returns the decorated modifier and passes the cell's text color to colorSink. In-dates
 * and out-dates only continue a selection band that spans months, while month dates pick one style
 * by a fixed priority: selection, today, booked periods, public holidays, custom working days,
 * blackout days, weekends, then plain.
 */
package app.timeoff

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.calendar.nextMonth
import app.calendar.previousMonth
import app.calendar.yearMonth
import app.theme.ComposeTheme
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.zenvonor.hr.model.BookingInfoModel
import com.zenvonor.hr.model.isApproved
import java.time.LocalDate

/**
 * Holds everything one cell needs so the rendering in invoke reads no other state; colorSink is
 * how the text color leaves this class, since invoke can only return the modifier.
 */
internal class BookingDayStyle(
    val day: CalendarDay,
    val today: LocalDate,
    val bookingInfo: BookingInfoModel,
    val selection: DateSelection,
    val selectedBackground: Color,
    val rangeBackground: Color,
    val approvedStripe: Color,
    val approvedFill: Color,
    val pendingOutline: Color,
    val pendingStripe: Color,
    val pendingFill: Color,
    val colorSink: (Color) -> Unit,
) {
    /**
     * Composable because several branches read ComposeTheme.colors; every path through the when
     * calls colorSink exactly once before returning a modifier.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Used as vertical padding so range bands sit thinner than the cell, and as padding on all
        // sides so circles are inset from the cell edges.
        val selectionWidth = 4.dp

        val date = day.date
        return when (day.position) {
            // In-dates are days of the previous month that fill the grid before the shown month's
            // first day; they get a band only when the selection crosses a month boundary.
            DayPosition.InDate -> {
                colorSink.invoke(Color.j)
                modifier.run {
                    val start = selection.startDate
                    val end = selection.endDate
                    // A selection inside one month, or one missing either end, never reaches the
                    // padding cells, so they stay undecorated.
                    if (start != null && end != null && start.yearMonth != end.yearMonth) {
                        if (date.yearMonth != start.yearMonth) {
                            // Continue the range band if the month shown after this in-date lies inside the selection
                            val firstDayOfNextMonth = date.yearMonth.nextMonth.atDay(1)
                            // Example: selection Jan 20 to Mar 5, March grid, in-date Feb 27: Feb
                            // differs from Jan, Mar 1 lies in the range and is not the start, so
                            // the band is drawn; with a selection starting on Mar 1 itself,
                            // nothing before it is selected and the cell stays plain.
                            if (firstDayOfNextMonth in start..end && start != firstDayOfNextMonth) {
                                padding(vertical = selectionWidth).background(rangeBackground, RectangleShape)
                            } else {
                                this
                            }
                        } else {
                            // Any in-date in the start month gets the band; the date itself is not
                            // compared with start, so for Jan 20 to Feb 10 in the February grid,
                            // every January in-date is banded.
                            padding(vertical = selectionWidth).background(rangeBackground, RectangleShape)
                        }
                    } else {
                        this
                    }
                }
            }

            // Out-dates are next-month days after the shown month's last day; the logic mirrors
            // the in-date case with the end date taking the role of the start.
            DayPosition.OutDate -> {
                colorSink.invoke(Color.j)
                modifier.run {
                    val start = selection.startDate
                    val end = selection.endDate
                    if (start != null && end != null && start.yearMonth != end.yearMonth) {
                        if (date.yearMonth != end.yearMonth) {
                            // Continue the range band if the month shown before this out-date ends inside the selection
                            val lastDayOfPreviousMonth = date.yearMonth.previousMonth.atEndOfMonth()
                            // Example: selection Jan 20 to Mar 5, January grid, out-date Feb 2:
                            // February is not the end month, Jan 31 lies in the range and is not
                            // the end, so the band continues.
                            if (lastDayOfPreviousMonth in start..end && end != lastDayOfPreviousMonth) {
                                padding(vertical = selectionWidth).background(rangeBackground, RectangleShape)
                            } else {
                                this
                            }
                        } else {
                            // Any out-date in the end month is banded without comparing it to end.
                            padding(vertical = selectionWidth).background(rangeBackground, RectangleShape)
                        }
                    } else {
                        this
                    }
                }
            }

            DayPosition.MonthDate -> {
                modifier.run {
                    val start = selection.startDate
                    val end = selection.endDate
                    // A start with no end yet is a lone pick, drawn as a full circle rather than a
                    // band.
                    if (start == date && end == null) {
                        colorSink.invoke(Color.e)
                        padding(selectionWidth)
                            .background(selectedBackground, CircleShape)
                    } else if (date == start) {
                        colorSink.invoke(Color.e)
                        // The band fills the cell height minus the vertical inset, then the circle
                        // is inset horizontally on top of it, so the endpoint circle sits over the
                        // band.
                        padding(vertical = selectionWidth)
                            .background(rangeBackground, HalfRoundedOutline(true))
                            .padding(horizontal = selectionWidth)
                            .background(selectedBackground, CircleShape)
                    } else if (start != null && end != null && date > start && date < end) {
                        colorSink.invoke(ComposeTheme.colors.pickerText)
                        padding(vertical = selectionWidth)
                            .background(rangeBackground, RectangleShape)
                    } else if (date == end) {
                        colorSink.invoke(Color.e)
                        padding(vertical = selectionWidth)
                            .background(rangeBackground, HalfRoundedOutline(false))
                            .padding(horizontal = selectionWidth)
                            .background(selectedBackground, CircleShape)
                    } else {
                        // Reached only for dates outside the selection; the first matching case
                        // wins, so today's styling hides any booking or holiday on the same date.
                        when {
                            date == today -> {
                                colorSink.invoke(ComposeTheme.colors.pickerText)
                                padding(selectionWidth)
                                    .border(1.dp, ComposeTheme.colors.highlightedText, CircleShape)
                                    .background(ComposeTheme.colors.highlightedBackground, CircleShape)
                            }

                            // A one-day booking; when several periods match, firstOrNull takes the
                            // first in list order, and the lookup below repeats the same predicate
                            // so it finds that same period.
                            bookingInfo
                                .periodTimeOffs
                                .firstOrNull { it.startDate == date && date == it.endDate } != null -> {
                                val isApproved =
                                    bookingInfo.periodTimeOffs
                                        .firstOrNull { it.startDate == date && date == it.endDate }!!
                                        .isApproved
                                colorSink.invoke(if (isApproved) Color.e else ComposeTheme.colors.pickerText)
                                padding(selectionWidth)
                                    .border(1.dp, if (isApproved) approvedStripe else pendingStripe, CircleShape)
                                    .background(if (isApproved) approvedStripe else pendingOutline, CircleShape)
                            }

                            // First day of a multi-day period: half band plus circle, like a
                            // selection start.
                            bookingInfo
                                .periodTimeOffs
                                .firstOrNull { it.startDate == date && date != it.endDate } != null -> {
                                val isApproved =
                                    bookingInfo.periodTimeOffs
                                        .firstOrNull { it.startDate == date && date != it.endDate }!!
                                        .isApproved
                                colorSink.invoke(if (isApproved) Color.e else ComposeTheme.colors.pickerText)
                                padding(vertical = selectionWidth)
                                    .background(if (isApproved) approvedFill else pendingFill, HalfRoundedOutline(true))
                                    .padding(horizontal = selectionWidth)
                                    .border(1.dp, if (isApproved) approvedStripe else pendingStripe, CircleShape)
                                    .background(if (isApproved) approvedStripe else pendingOutline, CircleShape)
                            }

                            // Days strictly inside a multi-day period get only the band, with the
                            // plain picker text color whatever the approval state.
                            bookingInfo
                                .periodTimeOffs
                                .firstOrNull { it.startDate != it.endDate && date > it.startDate && date < it.endDate } != null -> {
                                val isApproved =
                                    bookingInfo.periodTimeOffs
                                        .firstOrNull { it.startDate != it.endDate && date > it.startDate && date < it.endDate }!!
                                        .isApproved
                                colorSink.invoke(ComposeTheme.colors.pickerText)
                                padding(vertical = selectionWidth)
                                    .background(if (isApproved) approvedFill else pendingFill, RectangleShape)
                            }

                            // Last day of a multi-day period; a date that both ends one period and
                            // starts another is styled by the start case above.
                            bookingInfo
                                .periodTimeOffs
                                .firstOrNull { it.endDate == date && it.startDate != it.endDate } != null -> {
                                val isApproved =
                                    bookingInfo.periodTimeOffs
                                        .firstOrNull { it.endDate == date && it.startDate != it.endDate }!!
                                        .isApproved
                                colorSink.invoke(if (isApproved) Color.e else ComposeTheme.colors.pickerText)
                                padding(vertical = selectionWidth)
                                    .background(if (isApproved) approvedFill else pendingFill, HalfRoundedOutline(false))
                                    .padding(horizontal = selectionWidth)
                                    .border(1.dp, if (isApproved) approvedStripe else pendingStripe, CircleShape)
                                    .background(if (isApproved) approvedStripe else pendingOutline, CircleShape)
                            }

                            // Holidays are checked before custom working days and blackout days,
                            // so a date listed in several of them gets the holiday style.
                            bookingInfo
                                .publicHolidays
                                .map { it.date }
                                .contains(date) -> {
                                colorSink.invoke(ComposeTheme.colors.pickerText)
                                padding(selectionWidth)
                                    .background(ComposeTheme.colors.pickerPublicHolidays, CircleShape)
                            }

                            bookingInfo
                                .customWorkingDays
                                .map { it.date }
                                .contains(date) -> {
                                colorSink.invoke(ComposeTheme.colors.pickerText)
                                padding(selectionWidth)
                                    .background(ComposeTheme.colors.pickerCustomWorkingDays, CircleShape)
                            }

                            bookingInfo
                                .blackoutDays
                                .map { it.date }
                                .contains(date) -> {
                                colorSink.invoke(ComposeTheme.colors.pickerBlackOutDays)
                                padding(selectionWidth)
                                    .background(ComposeTheme.colors.pickerBlackOutDaysBackground, CircleShape)
                            }

                            // Weekends keep the modifier unchanged and only change the text color,
                            // matched by day of week rather than by date.
                            bookingInfo
                                .weekendDays
                                .contains(date.dayOfWeek) -> {
                                colorSink.invoke(ComposeTheme.colors.pickerWeekends)
                                this
                            }

                            else -> {
                                // Plain month day with no selection, booking or special date:
                                // default text color, modifier returned as given.
                                colorSink.invoke(ComposeTheme.colors.pickerText)
                                this
                            }
                        }
                    }
                }
            }
        }
    }
}
