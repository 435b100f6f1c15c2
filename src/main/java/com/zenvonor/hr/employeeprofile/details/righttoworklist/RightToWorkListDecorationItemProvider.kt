/*
 * Wraps the adapter as an (Int) -> ListWidgetItem function, returning the adapter's item at each
 * requested position.
 */
package com.zenvonor.hr.employeeprofile.details.righttoworklist

import com.zenvonor.hr.model.ListWidgetItem

internal class RightToWorkListDecorationItemProvider(
    private val adapter: RightToWorkListAdapter,
) : (Int) -> ListWidgetItem {
    override fun invoke(position: Int): ListWidgetItem {
        return adapter.getItem(position)
    }
}
