/*
 * Returns the second colleague time-off adapter's item at a position, and throws
 * IndexOutOfBoundsException for positions outside its current list.
 */
package com.zenvonor.hr.newcalendar.pellefen

import app.pellefen.ColleagueTimeOffAdapter2
import com.zenvonor.hr.model.ListWidgetItem

internal class ColleaguePendingTimeOffAdapterDecorationBuilder(
    private val adapter: ColleagueTimeOffAdapter2
) : (Int) -> ListWidgetItem? {

    override fun invoke(position: Int) = adapter.currentList[position]
}
