/*
 * Composes the expense history screen from the fragment's view model. It observes the view model's
 * LiveData and hands the values to expenseListScreen, along with navigation, paging, item and
 * filter-action callbacks. A saveable flag, showFilterPanel, decides whether the filter action bar
 * is drawn: the toggle action sets it, and apply or reset clears it. While the panel is shown,
 * check states are rebuilt from appliedFilters, and onFilterToggled then edits selectedFilters and
 * filterSelection as boxes change.
 */
package app.compose.lambdas2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.zenvonor.hr.R
import com.zenvonor.hr.expenses.history.ExpenseHistoryItemHandler
import com.zenvonor.hr.expenses.history.ExpenseHistoryListFragment
import com.zenvonor.hr.expenses.history.ExpenseHistoryPageListener
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ExpenseFilter

class ExpenseHistoryContent(
    private val fragment: ExpenseHistoryListFragment,
    private val kind: Int = 0,
) {

    @Composable
    fun Content() {
        val viewModel = fragment.viewModel
        // The initial values cover the time before each LiveData has emitted, so the non-null
        // assertions hold at first composition.
        val itemIds =
            viewModel.itemIds.observeAsState(emptyList<Int>()).value!!
        val isLoading = viewModel.isLoading.observeAsState(false).value!!
        val filteredClaims =
            viewModel.filteredClaims.observeAsState(emptyList<ExpenseClaimModel>()).value ?: emptyList()
        val selectedCurrency =
            viewModel.selectedCurrency.observeAsState(viewModel.defaultCurrency).value!!
        // These two are kept as State objects, not values; filtersOpen is handed as a State to the
        // item handler.
        val filtersPending =
            viewModel.filtersPending.observeAsState(false)
        val filtersOpen = viewModel.filtersOpen.observeAsState(false)
        val isRefreshing = viewModel.isRefreshing.observeAsState(false).value!!
        val filterIcon =
            viewModel.filterIcon.observeAsState(R.drawable.ic_filter_white).value!!
        // rememberSaveable keeps the panel's open state across configuration changes such as
        // rotation.
        val showFilterPanel: MutableState<Boolean> =
            rememberSaveable { mutableStateOf(false) }
        val selectedPosition =
            viewModel.selectedPosition.observeAsState(0).value!!
        // Three navigation callbacks share one class and differ only by kind: back, create and
        // clear.
        expenseListScreen(
            ExpenseHistoryNavigation(fragment, ExpenseHistoryNavigation.KIND_BACK),
            ExpenseFilterActions(
                fragment,
                showFilterPanel,
                ExpenseFilterActions.KIND_TOGGLE
            ),
            isLoading,
            isRefreshing,
            itemIds,
            filteredClaims,
            ExpenseHistoryPageListener(
                fragment
            ),
            ExpenseHistoryItemHandler(
                fragment,
                filtersOpen
            ),
            selectedCurrency,
            ExpenseHistoryNavigation(fragment, ExpenseHistoryNavigation.KIND_CREATE),
            filtersOpen.value!!,
            ExpenseHistoryNavigation(fragment, ExpenseHistoryNavigation.KIND_CLEAR),
            filterIcon, selectedPosition
        )
        // This block runs on every recomposition while the panel is shown. The reset and restore
        // below run once each time the panel opens.
        if (showFilterPanel.value) {
            val viewModelState = fragment.viewModel
            val filtersOpenValue = filtersOpen.value!!
            val filters = viewModelState.filters
            // This is rewritten on every recomposition while the panel is shown, always as the
            // inverse of filtersOpen.
            viewModelState.filtersPending.value = !filtersOpenValue
            // Since remember has no keys and sits inside the if, leaving the branch drops it, so
            // the block runs again on the next opening.
            remember {
            // The apply action sets selectAllState to true, so after applying, reopening skips
            // this reset and keeps the current selection.
            if (viewModelState.selectAllState.value == false) {
                viewModelState.filtersActive.value = false
                val initialFilter = filters.first()
                viewModelState.filterSelection.value = Pair(
                    filters,
                    initialFilter
                )
                val filter = ExpenseFilter(
                    R.string.expenses_filter_all,
                    R.drawable.ic_status_all,
                    true,
                    true,
                    { true }
                )
                // Needs lastSelectedId to be set, as in ExpenseFilterActions.
                val id = viewModelState.lastSelectedId!!
                viewModelState.selectItem(filter, id)
            }
            // Restore each filter's checked state from the applied filters
            for (filter in filters.iterator()) {
                if (viewModelState.appliedFilters.contains(filter)) {
                    filter.currentState = true
                    filter.previousState = true
                    // If at least one filter is in appliedFilters, filtering is marked active.
                    viewModelState.filtersActive.value = true
                } else {
                    filter.currentState = false
                    filter.previousState = null
                }
            }
            }
            val list = viewModelState.filters
            // The first lambda lets the bar open or close the panel itself; apply and reset are
            // passed as separate action objects.
            filterActionBar(
                { isVisible: Boolean -> showFilterPanel.value = isVisible },
                list,
                ::onFilterToggled,
                ExpenseFilterActions(
                    fragment,
                    showFilterPanel,
                    ExpenseFilterActions.KIND_APPLY
                ),
                ExpenseFilterActions(fragment, showFilterPanel, ExpenseFilterActions.KIND_NORMAL),
                filtersOpen.value!!,
                filtersPending.value!!
            )
        }
    }

    /**
     * Records a checkbox change before it is applied: previousState takes the opposite of the new
     * state, and the filter is added to or removed from selectedFilters. For example, checking an
     * unchecked filter sets previous to false and current to true, then adds it; a later apply
     * keeps it because its current state is true.
     */
    fun onFilterToggled(filterOption: ExpenseFilter, checked: Boolean) {
        val viewModel = fragment.viewModel
        val list = viewModel.selectedFilters
        // Any toggle, including an uncheck, marks filtering active; the apply action clears this
        // again if nothing is left checked.
        viewModel.filtersActive.value = true
        if (checked) {
            filterOption.previousState = false
            filterOption.currentState = true
            list.add(filterOption)
        } else {
            filterOption.previousState = true
            filterOption.currentState = false
            list.remove(filterOption)
        }
        // filterSelection now points at the last toggled filter, which is the filter apply later
        // passes to selectItem.
        viewModel.filterSelection.value = Pair(
                viewModel.filters,
                filterOption
            )
    }

}
