package com.zenvonor.hr.ui.views.multiSelectList

import viewholders.GoalsMultiSelectViewHolder

/**
 * Handles a click on an item of [GoalsStatusSelectListAdapter]: toggles the clicked item,
 * unchecks all others and reports the clicked item.
 */
internal class GoalsStatusClickAction(
    private val viewHolder: GoalsMultiSelectViewHolder,
    private val adapter: GoalsStatusSelectListAdapter
) : () -> Unit {
    override fun invoke() {
        viewHolder.selectedItem?.let { selectedItem ->
            val differ = adapter.differ
            // Clicking the checked item unchecks it, so the list can end with nothing checked.
            differ.currentList.forEach { item ->
                if (item.id == selectedItem.id) {
                    item.checked = !item.checked
                } else {
                    item.checked = false
                }
            }
            adapter.submitList(differ.currentList)

            // Reports the clicked item even when this click unchecked it.
            adapter.onItemClick?.let { callback -> callback(selectedItem) }
            adapter.notifyDataSetChanged()
        }
    }
}
