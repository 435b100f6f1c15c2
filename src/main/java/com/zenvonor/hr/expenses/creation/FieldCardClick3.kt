package com.zenvonor.hr.expenses.creation

import expensetags.ExpenseTagState

/**
 * Click callback for FieldCard: passes the card's tag state to onClick.
 */
internal class FieldCardClick3(
    private val onClick: (ExpenseTagState) -> Unit,
    private val item: ExpenseTagState
) : Function0<Unit> {
    /**
     * Sends the item fixed at construction; a newer tag state needs a new instance.
     */
    override fun invoke() {
        onClick(item)
    }
}
