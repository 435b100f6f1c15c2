/*
 * Turns a click on a goals filter row into new checked flags on the adapter's current list,
 * resubmits that list, reports to the callback for the current mode and rebinds every row.
 * Clicking the row with id 0 checks only the row at index 0.
 */
package com.zenvonor.hr.ui.views.multiSelectList

import viewholders.GoalsMultiSelectViewHolder

/**
 * Handles a click on an item of [GoalsMultiSelectListAdapter]: updates the checked states and
 * reports the selection.
 */
internal class GoalsMultiSelectClickAction(
    private val viewHolder: GoalsMultiSelectViewHolder,
    private val adapter: GoalsMultiSelectListAdapter
) : () -> Unit {
    override fun invoke() {
        viewHolder.selectedItem?.let { selectedItem ->
            val differ = adapter.differ
            when {
                selectedItem.id == 0 -> {
                    differ.currentList.forEachIndexed { index, item ->
                        item.checked = index == 0
                    }
                    adapter.submitList(differ.currentList)
                    // Single mode reports the clicked row; multi mode reports the checked rows,
                    // which here is just the first row.
                    if (adapter.mode == MultiSelectListMode.SINGLE) {
                        adapter.onItemClick?.let { callback -> callback(selectedItem) }
                    } else if (adapter.mode == MultiSelectListMode.MULTI) {
                        adapter.onSelectionChanged?.let { callback ->
                            callback(differ.currentList.filter { it.checked })
                        }
                    }
                    // Rebinds all rows because the flags were changed in place on the items the
                    // list already holds.
                    adapter.notifyDataSetChanged()
                }

                // Reached only for non-zero ids; clicking a checked row again leaves no row
                // checked.
                adapter.mode == MultiSelectListMode.SINGLE -> {
                    differ.currentList.forEach { item ->
                        if (item.id == selectedItem.id) {
                            item.checked = !item.checked
                        } else {
                            item.checked = false
                        }
                    }
                    adapter.submitList(differ.currentList)

                    adapter.onItemClick?.let { callback -> callback(selectedItem) }

                    adapter.notifyDataSetChanged()
                }

                adapter.mode == MultiSelectListMode.MULTI -> {
                    val items = differ.currentList

                    // Throws if the clicked id is no longer in the current list.
                    val itemToUpdate = items.first { it.id == selectedItem.id }
                    // Example: rows 0, 5, 7 with only row 0 checked; clicking 5 checks it and
                    // clears row 0; clicking 5 again rechecks row 0.
                    itemToUpdate.checked = !itemToUpdate.checked

                    // The first item is checked only when no item is checked
                    items.first().checked = items.none { it.checked }

                    adapter.submitList(items)

                    adapter.onSelectionChanged?.let { callback ->
                        val selected = items.filter { it.checked }
                        callback(selected)
                    }

                    adapter.notifyDataSetChanged()
                }

                else -> Unit
            }
        }
    }
}
