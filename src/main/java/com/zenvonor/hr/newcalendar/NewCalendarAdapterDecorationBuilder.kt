package com.zenvonor.hr.newcalendar

import com.zenvonor.hr.model.ListWidgetItem

internal class NewCalendarAdapterDecorationBuilder(
    private val adapter: NewCalendarAdapter
) : (Int) -> ListWidgetItem? {

    /**
     * Returns the adapter item at position; callers must handle a null result.
     */
    override fun invoke(position: Int) = adapter.getItem(position)
}
