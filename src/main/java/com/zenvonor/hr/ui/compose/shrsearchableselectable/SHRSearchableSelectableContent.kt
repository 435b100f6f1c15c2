/*
 * Renders the searchable selection screen from the view model's state flows. It re-reads each flow
 * on recomposition, narrows the items by the current query, and hands the state, layout flags and
 * callbacks to showSearchResults. User actions go back to the fragment's navigation methods or the
 * view model's handlers, and reach this screen again only through the flows.
 */
package com.zenvonor.hr.ui.compose.shrsearchableselectable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext

import search.view.SearchViewContent
import search.view.SearchViewEvents
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.configureResultsLayout
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.showSearchResults
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.matches

import kotlinx.coroutines.flow.asStateFlow

@Composable
internal fun SHRSearchableSelectableFragment.SHRSearchableSelectableContent() {
    val items by viewModel.items.collectAsState()
    val searchQuery by viewModel.searchQuery.asStateFlow().collectAsState()
    val readOnly by viewModel.readOnly.collectAsState()
    val selectedValue by viewModel.selectedValue.collectAsState()
    val selectedFilter by viewModel.selectedFilter.collectAsState()
    // The view model computes this flow each time it is read: CLEAR if any selectable item is
    // selected, otherwise SELECT_ALL.
    val selectAllAction by viewModel.selectAllAction.collectAsState()
    val title by viewModel.title.collectAsState()
    val toolbarAction by viewModel.toolbarAction.collectAsState()

    // A blank query shows every item; otherwise only the items whose text contains it
    val filteredResults = if (searchQuery.isBlank()) {
        // A whitespace-only query such as "  " counts as blank, so the full list still shows.
        items
    } else {
        items.filter { it.matches(searchQuery, LocalContext.current.resources) }
    }

    return showSearchResults(
        viewModelState = SearchViewContent(
            selectedID = args.isMultiSelect,
            selectAllState = selectAllAction,
            title = title,
            toolbarAction = toolbarAction,
            items = filteredResults,
            searchQuery = searchQuery,
            selectedText = args.preselectedItemId
        ),
        layout  = configureResultsLayout {
            // readOnly starts from args.isMultiSelect, so isEnabled is false when that argument is
            // true.
            isEnabled = !readOnly
            // The this qualifier is needed because the local delegated val has the same name, and
            // a bare assignment would target that val.
            this.selectedValue = selectedValue
            this.selectedFilter = selectedFilter
        },
        events  = SearchViewEvents(
            navigateWithResult = this::navigateWithResult,
            navigateWithResults = this::navigateWithResults,
            onSearchTextChange  = viewModel::onSearchTextChange,
            onUpdateSelectedItem = viewModel::updateSelectedItem,
            onUpdateSelectAllAction  = viewModel::updateSelectAllAction,
            onToolbarActionClick  = viewModel::onToolbarActionClick
        )
    )
}
