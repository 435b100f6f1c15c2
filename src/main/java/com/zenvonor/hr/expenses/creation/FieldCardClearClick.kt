package com.zenvonor.hr.expenses.creation

import expensetags.ExpenseTagState

/**
 * Click callback for the clear label: passes the card's tag state to onClick.
 */
internal class FieldCardClearClick(
    private val onClick: (ExpenseTagState) -> Unit,
    private val item: ExpenseTagState
) : Function0<Unit> {
    /**
     * Sends the item fixed at construction, so clearing always targets that tag state.
     */
    override fun invoke() {
        onClick(item)
    }
}
