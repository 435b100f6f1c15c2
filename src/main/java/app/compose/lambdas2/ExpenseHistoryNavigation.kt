/*
 * Maps a kind code to one of three actions on the history screen. Back and create each navigate by
 * a fixed action id through the fragment's nav controller. Clear resets the viewModel's filter
 * flags and selections, then reselects the last recorded item under a new catch-all filter.
 */
package app.compose.lambdas2

import androidx.navigation.ActionOnlyNavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.expenses.history.ExpenseHistoryListFragment
import com.zenvonor.hr.model.ExpenseFilter
import androidx.navigation.fragment.findNavController

/**
 * Back, create and clear actions for the history screen. Any kind other than KIND_BACK or
 * KIND_CREATE clears.
 */
class ExpenseHistoryNavigation(
    private val fragment: ExpenseHistoryListFragment,
    private val kind: Int = KIND_BACK,
) : () -> Unit {

    public override fun invoke() {
        when (kind) {
            KIND_BACK -> {
                val directions =
                    ActionOnlyNavDirections(R.id.action_expensesHistoryFragment_to_workspaceFragment)
                // Navigation's navigate throws if the current destination has no such action, for
                // example on a second tap after the screen has already left.
                fragment.findNavController().navigate(directions)
            }

            KIND_CREATE -> {
                val directions =
                    ActionOnlyNavDirections(R.id.action_expensesHistoryFragment_to_expenseCreation)
                fragment.findNavController().navigate(directions)
            }

            else -> {
                // Clear: beyond the reset in ExpenseFilterActions.KIND_NORMAL, this also resets
                // filtersPending and empties selectedFilters.
                val viewModel = fragment.viewModel
                viewModel.filtersActive.value = false
                viewModel.selectAllState.value = false
                viewModel.filtersPending.value = false
                viewModel.selectedFilters.clear()
                val z = viewModel.filters
                // first() throws if filters is empty, so a clear needs at least one filter.
                viewModel.filterSelection.setValue(
                    Pair(
                        z,
                        z.first()
                    )
                )
                val filter = ExpenseFilter(
                    R.string.expenses_filter_all,
                    R.drawable.ic_status_all,
                    true,
                    true,
                    { true }
                )
                // Throws if lastSelectedId is null.
                viewModel.selectItem(filter, viewModel.lastSelectedId!!)
            }
        }
    }

    companion object {
        /**
         * The constructor defaults to KIND_BACK, and 2 or any unlisted value falls to the clear
         * branch.
         */
        const val KIND_BACK: Int = 0
        const val KIND_CREATE: Int = 1
        const val KIND_CLEAR: Int = 2
    }
}
