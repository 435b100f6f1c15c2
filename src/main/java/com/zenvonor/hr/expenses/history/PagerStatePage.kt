package com.zenvonor.hr.expenses.history

// Constant value lambda for the pager state.
internal class PagerStatePage(private val page: Int) : () -> Int {
    /**
     * Always returns the page given at construction, on every call.
     */
    override fun invoke(): Int = page
}
