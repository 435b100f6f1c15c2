/*
 * Function object that passes a tapped item's id to events.updateSelectedItem, but only when the
 * item is selectable.
 */
package search.view

import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

class SearchItemSelectListener(
    private val events: SHRSearchViewEvents,
    private val mode: Int,
) : (SHRSearchViewItem) -> Unit {
    override fun invoke(itemSelected: SHRSearchViewItem) {
        // Every branch, including else, runs the same check, so the result does not depend on
        // mode. For example, mode 2 with an unselectable item calls nothing.
        when (mode) {
            0 -> {
                if (itemSelected.isSelectable) {
                    events.updateSelectedItem(itemSelected.id)
                }
            }
            1 -> {
                if (itemSelected.isSelectable) {
                    events.updateSelectedItem(itemSelected.id)
                }
            }
            2 -> {
                if (itemSelected.isSelectable) {
                    events.updateSelectedItem(itemSelected.id)
                }
            }
            else -> {
                if (itemSelected.isSelectable) {
                    events.updateSelectedItem(itemSelected.id)
                }
            }
        }
    }
}
