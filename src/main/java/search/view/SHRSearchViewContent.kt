/*
 * Immutable state for a search view: its title, select-all and toolbar options, items, query text
 * and an optional preselected id.
 */
package search.view

import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.text.IText

data class SHRSearchViewContent(
    val titleResId: Int,
    val selectAllAction: LabelledOption,
    val selectAllText: IText,
    val toolbarAction: ResourceOption,
    val items: List<SHRSearchViewItem>,
    val searchText: String,
    val preselectedItemId: String?,
)
