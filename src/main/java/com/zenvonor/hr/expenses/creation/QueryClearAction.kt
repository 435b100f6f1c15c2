/*
 * Clears the search by sending an empty query to on_QueryChange.
 */
package com.zenvonor.hr.expenses.creation

private class QueryClearAction(
    val on_QueryChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        on_QueryChange("")
    }
}
