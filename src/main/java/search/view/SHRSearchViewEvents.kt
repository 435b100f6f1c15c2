/*
 * Groups the callbacks a search view raises: navigating back with one item or many, query edits,
 * selecting an item, select-all and an optional toolbar action.
 */
package search.view

import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

data class SHRSearchViewEvents(
    val onSingleSelectNavigationIconClick: (item: SHRSearchViewItem?) -> Unit,
    val onMultiSelectNavigationIconClick: (items: List<SHRSearchViewItem>) -> Unit,
    val onSearchTextChange: (search: String) -> Unit,
    val updateSelectedItem: (itemId: String) -> Unit,
    val onMultiSelectAllClick: (selected: Boolean) -> Unit,
    val onToolbarActionClick: ((action: ResourceOption) -> Unit)?,
)
