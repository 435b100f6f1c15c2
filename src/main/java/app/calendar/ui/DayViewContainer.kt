package app.calendar.ui

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer
import com.zenvonor.hr.newcalendar.CalendarView

/**
 * One day cell of the month calendar, as CalendarDayBinder fills it: a = the cell, b = the calendar,
 * c = the bound day, d = the day's text, e = foreground, f = background, g/h = the start/end halves.
 */
class DayViewContainer(view: View) : ViewContainer(view) {
    var a: View? = null
    var b: CalendarView? = null
    var c: CalendarDay? = null
    var d: View? = null
    var e: View? = null
    var f: View? = null
    var g: View? = null
    var h: View? = null
}
