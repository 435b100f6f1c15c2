package search.view

import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.text.IText

/**
 * What the searchable list shows (written from its caller, the searchable selectable screen):
 * [selectedID] is true for multiple choice, [selectAllState] the select-all/clear label,
 * [toolbarAction] the toolbar's action, [items] the (filtered) rows, [searchQuery] the typed text
 * and [selectedText] the preselected item's id.
 */
data class SearchViewContent(
    val selectedID: Boolean,
    val selectAllState: LabelledOption,
    val title: IText,
    val toolbarAction: ResourceOption,
    val items: List<SHRSearchViewItem>,
    val searchQuery: String,
    val selectedText: String?,
)

/** What the searchable list reports (written from its caller). */
data class SearchViewEvents(
    val navigateWithResult: (SHRSearchViewItem?) -> Unit,
    val navigateWithResults: (List<SHRSearchViewItem>) -> Unit,
    val onSearchTextChange: (String) -> Unit,
    val onUpdateSelectedItem: (String) -> Unit,
    val onUpdateSelectAllAction: (LabelledOption) -> Unit,
    val onToolbarActionClick: (ResourceOption) -> Unit,
)
