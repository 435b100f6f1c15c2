/*
 * Returns the calendar adapter's current-list item at a position, and throws
 * IndexOutOfBoundsException when the position is out of range.
 */
package com.zenvonor.hr.newcalendar

import app.calendar2.CalendarAdapter
import com.zenvonor.hr.model.ListWidgetItem

internal class NewCalendarAdapterDecorationBuilder(
    private val adapter: CalendarAdapter
) : (Int) -> ListWidgetItem? {

    override fun invoke(position: Int): ListWidgetItem? = adapter.currentList[position]
}
