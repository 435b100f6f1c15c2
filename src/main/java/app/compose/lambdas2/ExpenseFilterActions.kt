/*
 * Runs one of three filter-panel actions on the expense history view model, chosen by kind. Apply
 * keeps only the checked entries in selectedFilters and re-selects the current filter. Reset turns
 * filtering off and selects an "all" filter. Any other kind copies the applied filters into each
 * filter's check state and opens the panel. Apply and reset both close the panel and need
 * lastSelectedId to be set.
 */
package app.compose.lambdas2

import androidx.compose.runtime.MutableState
import com.zenvonor.hr.R
import com.zenvonor.hr.expenses.history.ExpenseHistoryListFragment
import com.zenvonor.hr.model.ExpenseFilter

class ExpenseFilterActions(
    private val fragment: ExpenseHistoryListFragment,
    private val showFilterPanel: MutableState<Boolean>,
    private val kind: Int = 0,
) : () -> Unit {

    public override fun invoke() {
        when (kind) {
            KIND_APPLY -> {
                val viewModel = fragment.viewModel
                viewModel.selectAllState.value = true
                val list = viewModel.selectedFilters
                // SharedLambdas kind 14: drops the filters that were unchecked again.
                list.removeAll { !it.currentState }
                // When every filter has been unchecked, filtering counts as off even though a
                // selection is still made below.
                if (list.isEmpty()) {
                    viewModel.filtersActive.value = false
                }
                val pair = viewModel.filterSelection.value
                // Both filterSelection and lastSelectedId must already hold values, or the
                // non-null assertions throw.
                viewModel.selectItem(pair!!.second, viewModel.lastSelectedId!!)
                showFilterPanel.value = false
            }

            KIND_NORMAL -> {
                val viewModel = fragment.viewModel
                viewModel.filtersActive.value = false
                viewModel.selectAllState.value = false
                val z = viewModel.filters
                viewModel.filterSelection.setValue(
                    Pair(
                        z,
                        z.first()
                    )
                )
                // A catch-all filter whose predicate accepts every claim, so selecting it shows
                // the whole history.
                val filter = ExpenseFilter(
                    R.string.expenses_filter_all,
                    R.drawable.ic_status_all,
                    true,
                    true,
                    { true }
                )
                viewModel.selectItem(filter, viewModel.lastSelectedId!!)
                showFilterPanel.value = false
            }

            else -> {
                val viewModel = fragment.viewModel
                viewModel.filtersActive.value = true
                for (filter in viewModel.filters.iterator()) {
                    if (viewModel.appliedFilters.contains(filter)) {
                        filter.currentState = true
                        filter.previousState = true
                    } else {
                        filter.currentState = false
                        // Unchecked filters get a null previous state, while applied ones get
                        // true, so the two can be told apart later.
                        filter.previousState = null
                    }
                }
                showFilterPanel.value = true
            }
        }
    }

    companion object {
        const val KIND_APPLY: Int = 0
        const val KIND_NORMAL: Int = 1
        /**
         * No branch names this value; it reaches the else path, as does any kind other than 0 or
         * 1.
         */
        const val KIND_TOGGLE: Int = 2
    }
}
