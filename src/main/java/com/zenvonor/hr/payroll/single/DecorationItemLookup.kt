/*
 * Maps an adapter position to its item as a ListWidgetItem; the cast throws if the item at that
 * position is any other type.
 */
package com.zenvonor.hr.payroll.single

import com.zenvonor.hr.model.ListWidgetItem

internal class DecorationItemLookup(
    private val adapter: PayrollSingleAdapter
) : (Int) -> ListWidgetItem {

    override fun invoke(position: Int): ListWidgetItem =
        adapter.getItem(position) as ListWidgetItem
}
