package com.zenvonor.hr.expenses.history

import androidx.compose.runtime.State

import com.zenvonor.hr.model.ExpenseClaimModel

/**
 * Row click: fetches the claim, syncs the filter states and observes the result.
 */
class ExpenseHistoryItemHandler(
    private val fragment: ExpenseHistoryListFragment, private val mAnchorVisibility: State<Boolean?>
) : (ExpenseClaimModel) -> Unit {

    override fun invoke(item: ExpenseClaimModel) {
        fragment.viewModel.run {
            val claimId = item.id
            val isAnchorOpen = this@ExpenseHistoryItemHandler.mAnchorVisibility.value == true
            val applied = appliedFilters

            getExpenseClaim(claimId)
            if (!isAnchorOpen) {
                // This removes the pending filters (checked but not applied, previousState false)
                // from the view model's own appliedFilters list, since it is
                // the same reference.
                applied.removeAll { it.previousState == false }
            }
            // Filters that are already applied get both states set to true.
            for (f in filters) {
                for (appliedFilter in applied) {
                    if (f == appliedFilter) {
                        f.currentState = true
                        f.previousState = true
                    }
                }
            }
            // One observer per view (this handler is built anew on each recomposition).
            if (!fetchedClaim.hasObservers()) {
                fetchedClaim.observe(fragment.viewLifecycleOwner, ExpenseDetailObserver(fragment))
            }
        }

    }
}
