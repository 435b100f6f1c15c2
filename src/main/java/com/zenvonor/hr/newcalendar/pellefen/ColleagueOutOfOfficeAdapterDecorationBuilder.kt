/*
 * Returns the colleague time-off adapter's item at a position, and throws
 * IndexOutOfBoundsException for positions outside its current list.
 */
package com.zenvonor.hr.newcalendar.pellefen

import app.pellefen.ColleagueTimeOffAdapter
import com.zenvonor.hr.model.ListWidgetItem

internal class ColleagueOutOfOfficeAdapterDecorationBuilder(
    private val adapter: ColleagueTimeOffAdapter
) : (Int) -> ListWidgetItem? {

    override fun invoke(position: Int) = adapter.currentList[position]
}
