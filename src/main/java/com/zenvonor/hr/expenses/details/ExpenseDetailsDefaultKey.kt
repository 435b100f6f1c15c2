package com.zenvonor.hr.expenses.details

// Default content type for every item: none.
object ExpenseDetailsDefaultKey : (Any?) -> Any? {
    /**
     * Ignores its argument, so every item, null included, maps to null.
     */
    override fun invoke(item: Any?): Any? = null
}
