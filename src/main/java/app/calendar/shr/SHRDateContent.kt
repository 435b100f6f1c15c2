/*
 * Pairs a date, held as a Long, with the calendar content shown for it.
 */
package app.calendar.shr

import app.calendar.SHRCalendarContent

data class SHRDateContent(
    val date: Long,
    val calendarContent: SHRCalendarContent
)
