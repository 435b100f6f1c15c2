package app.calendar.ui

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer
import com.zenvonor.hr.newcalendar.CalendarView

/**
 * One day cell of the month calendar, as CalendarDayBinder fills it: the cell, the calendar, the bound
 * day, the day's text, the foreground, the background and the background's start and end halves.
 */
class DayViewContainer(view: View) : ViewContainer(view) {
    var cellView: View? = null
    var calendarView: CalendarView? = null
    var calendarDay: CalendarDay? = null
    var dayTextView: View? = null
    var foreground: View? = null
    var background: View? = null
    var backgroundStart: View? = null
    var backgroundEnd: View? = null
}
