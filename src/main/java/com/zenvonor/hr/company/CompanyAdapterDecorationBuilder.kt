/*
 * Maps a position to the adapter's current item as a ListWidgetItem; a bad index or item type
 * throws.
 */
package com.zenvonor.hr.company

import com.zenvonor.hr.model.ListWidgetItem
import company.filter.EmployeeListAdapter

class CompanyAdapterDecorationBuilder(private val adapter: EmployeeListAdapter) : (Int) -> ListWidgetItem {
    override fun invoke(position: Int) = adapter.currentList[position] as ListWidgetItem
}
