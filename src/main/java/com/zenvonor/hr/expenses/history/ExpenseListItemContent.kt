/*
 * Re-invokes [ExpenseListItem] with the captured claim, callback and stored flags when its scope
 * recomposes.
 */
package com.zenvonor.hr.expenses.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zenvonor.hr.model.ExpenseClaimModel

// Recomposition entry for [ExpenseListItem].
internal class ExpenseListItemContent(
    private val claim: ExpenseClaimModel,
    private val onClick: (ExpenseClaimModel) -> Unit,
    private val changedBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 forces recomposition instead of skipping; the passed changed value is
        // ignored.
        val j = changedBits or 1

        val i = updateChangedFlags(j)
        ExpenseListItem(claim, onClick, composer, i)
    }
}
