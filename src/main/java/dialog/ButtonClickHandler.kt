/*
 * Adapts a ConfirmDialog to a single-argument callback, calling onNegative for index 0 and
 * onPositive for any other index.
 */
package dialog

import app.expenses.ExpenseClaimTask

class ButtonClickHandler(private val owner: ConfirmDialog, private val index: Int) : (ExpenseClaimTask) -> Unit {
    override fun invoke(value: ExpenseClaimTask) {
        when (index) {
            0 -> owner.onNegative(value)
            else -> owner.onPositive(value)
        }
    }
}
