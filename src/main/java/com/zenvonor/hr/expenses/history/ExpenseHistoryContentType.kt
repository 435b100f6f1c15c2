package com.zenvonor.hr.expenses.history

import com.zenvonor.hr.model.ExpenseClaimModel

class ExpenseHistoryContentType(
    private val items: List<ExpenseClaimModel>
) : (Int) -> Any? {
    // All items share the default (null) content type.
    override fun invoke(index: Int): Any? {
        // Kept so an out-of-range index still throws, though the item is unused.
        items[index]
        return null
    }
}
