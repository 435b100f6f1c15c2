/*
 * Wraps one calendar event in a data class with value-based equality.
 */
package app.calendar.shr

import app.calendar.SHRCalendarEvent

data class SHRDateEvent(
    val calendarEvents: SHRCalendarEvent
)
