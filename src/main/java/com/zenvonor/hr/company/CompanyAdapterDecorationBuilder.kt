package com.zenvonor.hr.company

import com.zenvonor.hr.model.ListWidgetItem

class CompanyAdapterDecorationBuilder(private val adapter: CompanyAdapter) : (Int) -> ListWidgetItem {
    /**
     * The cast throws if the item at that position is not a ListWidgetItem.
     */
    override fun invoke(position: Int) = adapter.getItem(position) as ListWidgetItem
}
