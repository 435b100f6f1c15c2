/*
 * Styles each day cell of a month calendar. The library-facing bind stores the cell's view and
 * container, then the untyped bind does the work: it looks up the cell's child views once, clears
 * every style left from a previous day, and repaints the cell from the first event in the outer
 * view's eventList whose date range covers the day. The event's type picks the colors, and
 * time-off status adds start and end strips for multi-day ranges. Selected and today markers are
 * applied last, so they override event styling. The dayView and viewContainer fields carry state
 * from one bind method to the other, so the untyped bind depends on the library-facing bind
 * running first.
 */
package app.calendar.ui

import android.view.View
import android.widget.TextView
import app.support.invisibleIf
import app.support.visibleOrGone
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel
import com.zenvonor.hr.model.StatusCodeModel
import com.zenvonor.hr.newcalendar.CalendarView
import androidx.core.content.ContextCompat
import java.util.Objects

class CalendarDayBinder(val outerCalendarView: CalendarView) : MonthDayBinder<DayViewContainer> {

    /**
     * Set on every library bind and read by the untyped bind; it is lateinit, so calling
     * bind(data) before any library bind throws.
     */
    lateinit var dayView: View
    /**
     * Null until the first library bind; the untyped bind dereferences it with !!, so it must
     * already be set by then.
     */
    var viewContainer: DayViewContainer? = null
    /**
     * Holds the last data passed to bind(data), even when that data is then rejected for not being
     * a CalendarDay.
     */
    var boundDay: Any? = null

    override fun create(view: View) = DayViewContainer(view)

    /**
     * Records the view and container before delegating, because the untyped bind reads both fields
     * instead of taking them as parameters.
     */
    override fun bind(container: DayViewContainer, data: CalendarDay) {
        dayView = container.view
        viewContainer = container
        bind(data as Any?)
    }

    /**
     * Accepts Any? but throws IllegalArgumentException unless data is a CalendarDay; the check
     * runs after the view lookup, so a bad first call still fills the container's views.
     */
    fun bind(data: Any?) {
        boundDay = data

        // Views are looked up only on the first bind of this cell.
        // Later binds reuse the same container.
        if (viewContainer?.dayTextView == null) {
            viewContainer!!.apply {
                cellView = dayView
                calendarView = outerCalendarView
                dayTextView = dayView.findViewById<TextView>(R.id.dayText)
                foreground = dayView.findViewById<View>(R.id.foregroundView)
                background = dayView.findViewById<View>(R.id.backgroundView)
                backgroundStart = dayView.findViewById<View>(R.id.backgroundStartView)
                backgroundEnd = dayView.findViewById<View>(R.id.backgroundEndView)

            }
        }
        if (data !is CalendarDay) throw IllegalArgumentException("Invalid day type: $data")

        val day = data as CalendarDay
        val date = day.date
        // The tag is the date's hash code, so two cells bound to the same date carry equal tags.
        dayView.tag = date.hashCode()
        viewContainer?.run {

            calendarDay = day

            // The container keeps its views untyped
            val dayText = dayTextView as TextView
            val backgroundStartView = backgroundStart as View
            val backgroundEndView = backgroundEnd as View
            val foregroundView = foreground as View
            val view = cellView as View

            // Every style is cleared first because a reused container still shows the previous
            // day's text, backgrounds and strips; without this reset, a cell that moves from a
            // time-off start day to a plain day would keep its start strip.
            dayText.apply {
                text = null
                background = null
            }
            backgroundStartView.background = null
            backgroundEndView.background = null
            foregroundView.background = null

            // Selector states and the color state list go back to their defaults before any event
            // color replaces them.
            dayText.isSelected = false
            dayText.isEnabled = true
            dayText.isActivated = true
            dayText.setTextColor(
                ContextCompat.getColorStateList(dayText.context, R.color.statelist_calendar_day)
            )
            foregroundView.invisibleIf(false)
            backgroundStartView.invisibleIf(true)
            backgroundEndView.invisibleIf(true)

            // Clickability is turned back on at each bind because days outside the month turn it
            // off just below.
            view.isClickable = true

            val viewState = day


            // Days whose position is not MonthDate get empty text and no clicks, and they skip
            // event, selection and today styling.
            if (viewState.position == DayPosition.MonthDate) {
                dayText.text = date.dayOfMonth.toString()
            } else {
                dayText.text = ""
                view.isClickable = false
            }

            if (viewState.position == DayPosition.MonthDate) {
                // Takes the first event in eventList whose range covers date inclusively, and a
                // null start or end date never matches because of the == true checks. Example: an
                // event from the 3rd to the 5th matches the 3rd and the 5th by equality and the
                // 4th by the isBefore/isAfter test, but not the 6th.
                val it = outerCalendarView.eventList.find {
                    date == it.startDate() || date == it.endDate() ||
                            it.startDate()?.isBefore(date) == true && it.endDate()?.isAfter(date) == true
                }
                Objects.toString(date)
                Objects.toString(it)
                // When no event matches, it is null and falls to the final else, which restores
                // the regular text color and clears the day background.
                when (it) {
                    is EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel -> {
                        dayText.setTextColor(outerCalendarView.publicHolidayTextColor)
                        dayText.background = outerCalendarView.publicHolidayBackground
                    }

                    is EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel -> {
                        dayText.setTextColor(outerCalendarView.replacementTextColor)
                        dayText.background = outerCalendarView.replacementBackground
                    }

                    is EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel -> {

                        // Time-off statuses other than approved and awaiting approval are drawn as
                        // regular days with both strips hidden and cleared.
                        when (it.statusCode) {
                            StatusCodeModel.APPROVED -> {
                                // Multi-day ranges are drawn in three parts: the start and end
                                // days get the colored text and day background plus one strip
                                // each, and middle days keep the regular text color and show both
                                // strips. Example: a range from the 3rd to the 5th gives the 3rd a
                                // start strip, the 5th an end strip, and the 4th both.
                                if (it.isSingleDay()) {
                                    dayText.setTextColor(outerCalendarView.timeOffApprovedTextColor)
                                    dayText.background = outerCalendarView.timeOffApprovedBackground
                                } else if (date == it.startDate()) {
                                    dayText.setTextColor(outerCalendarView.timeOffApprovedTextColor)
                                    dayText.background = outerCalendarView.timeOffApprovedBackground
                                    backgroundStartView.visibleOrGone(true)
                                    backgroundStartView.background =
                                        outerCalendarView.timeOffSelectedApprovedBackground
                                } else if (date == it.endDate()) {
                                    dayText.setTextColor(outerCalendarView.timeOffApprovedTextColor)
                                    dayText.background = outerCalendarView.timeOffApprovedBackground
                                    backgroundEndView.visibleOrGone(true)
                                    backgroundEndView.background =
                                        outerCalendarView.timeOffSelectedApprovedBackground
                                } else {
                                    dayText.setTextColor(outerCalendarView.regularDayTextColor)
                                    backgroundStartView.visibleOrGone(true)
                                    backgroundEndView.visibleOrGone(true)
                                    backgroundStartView.background =
                                        outerCalendarView.timeOffSelectedApprovedBackground
                                    backgroundEndView.background =
                                        outerCalendarView.timeOffSelectedApprovedBackground
                                }

                            }

                            // Awaiting approval uses the same single, start, end and middle layout
                            // as approved, but with the not-approved text color and day
                            // background.
                            StatusCodeModel.AWAITING_APPROVAL -> {
                                if (it.isSingleDay()) {
                                    dayText.setTextColor(outerCalendarView.timeOffNotApprovedTextColor)
                                    dayText.background =
                                        outerCalendarView.timeOffNotApprovedBackground
                                } else if (date == it.startDate()) {
                                    dayText.setTextColor(outerCalendarView.timeOffNotApprovedTextColor)
                                    dayText.background =
                                        outerCalendarView.timeOffNotApprovedBackground
                                    backgroundStartView.visibleOrGone(true)
                                    backgroundStartView.background =
                                        outerCalendarView.timeOffSelectedApprovedBackground
                                } else if (date == it.endDate()) {
                                    dayText.setTextColor(outerCalendarView.timeOffNotApprovedTextColor)
                                    dayText.background =
                                        outerCalendarView.timeOffNotApprovedBackground
                                    backgroundEndView.visibleOrGone(true)
                                    backgroundEndView.background =
                                        outerCalendarView.timeOffSelectedApprovedBackground
                                } else {
                                    dayText.setTextColor(outerCalendarView.regularDayTextColor)
                                    backgroundStartView.visibleOrGone(true)
                                    backgroundEndView.visibleOrGone(true)
                                    backgroundStartView.background =
                                        outerCalendarView.timeOffSelectedApprovedBackground
                                    backgroundEndView.background =
                                        outerCalendarView.timeOffSelectedApprovedBackground
                                }
                            }

                            else -> {
                                dayText.setTextColor(outerCalendarView.regularDayTextColor)
                                dayText.background = null
                                backgroundStartView.invisibleIf(true)
                                backgroundEndView.invisibleIf(true)

                                backgroundStartView.background = null
                                backgroundEndView.background = null
                            }
                        }

                    }

                    is EmployeeShiftMonthlyShiftsItemModel -> {
                        dayText.setTextColor(outerCalendarView.shiftTextColor)
                        dayText.background = outerCalendarView.shiftBackground
                    }

                    else -> {
                        dayText.setTextColor(outerCalendarView.regularDayTextColor)
                        dayText.background = null
                    }
                }

                // Selection and today are checked after event styling so they replace it, and
                // selection wins when a date is both. Today draws on the foreground view instead
                // of the day text background, so today keeps any event background set on the day
                // text.
                if (date == outerCalendarView.selectedDate) {
                    dayText.setTextColor(outerCalendarView.selectedDayTextColor)
                    dayText.background = outerCalendarView.selectedDayBackground
                } else if (date == outerCalendarView.today) {
                    dayText.setTextColor(outerCalendarView.todayTextColor)
                    foregroundView.background = outerCalendarView.todayBackground
                    foregroundView.visibleOrGone(true)
                }
            }
        }

    }
}
