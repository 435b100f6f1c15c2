package com.zenvonor.hr.expenses.creation

import com.zenvonor.hr.model.CustomEmployeeDetailModel

class ExpenseItemsKeySelector(
    val items: ArrayList<CustomEmployeeDetailModel>
) : (Int) -> Any? {

    /**
     * An index outside items throws; otherwise the key is always null.
     */
    override fun invoke(index: Int): Any? {
        // The item is read, but no value is derived from it.
        items[index]
        return null
    }
}
