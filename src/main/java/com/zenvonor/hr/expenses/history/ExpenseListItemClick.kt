package com.zenvonor.hr.expenses.history

import com.zenvonor.hr.model.ExpenseClaimModel

// Click callback of an expense list row: passes the row's claim to the listener.
internal class ExpenseListItemClick(
    private val claim: ExpenseClaimModel,
    private val onClick: (ExpenseClaimModel) -> Unit,
) : Function0<Unit> {
    /**
     * Ignores the view argument; every click reports the claim captured at construction.
     */
    override fun invoke() {
        onClick.invoke(claim)
    }
}
