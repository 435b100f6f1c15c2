/*
 * Applies a click on a surveys-and-feedbacks row to the checked flags in the adapter's current
 * list and returns true only when it changed them. Single mode toggles the clicked row and clears
 * the rest; multi mode toggles it within the maxSelections limit. After a change the list is
 * resubmitted, every row is rebound and the whole list, checked or not, goes to
 * onSelectionChanged.
 */
package com.zenvonor.hr.ui.views.multiSelectList

import viewholders.SurveysAndFeedbacksViewHolder

/**
 * Handles a click on an item of [SurveysAndFeedbacksMultiSelectListAdapter] and returns whether
 * the click was handled; in multi mode an item is only checked while the selection limit allows.
 */
internal class SurveysAndFeedbacksClickAction(
    private val viewHolder: SurveysAndFeedbacksViewHolder,
    private val adapter: SurveysAndFeedbacksMultiSelectListAdapter
) : () -> Boolean {
    override fun invoke(): Boolean {

        viewHolder.selectedItem?.let { selectedItem ->
            when {
                adapter.mode == MultiSelectListMode.SINGLE -> {
                    val differ = adapter.differ
                    differ.currentList.forEach { item ->
                        if (item.id == selectedItem.id) {
                            item.checked = !item.checked
                        } else {
                            item.checked = false
                        }
                    }
                    adapter.submitList(differ.currentList)
                    adapter.notifyDataSetChanged()
                    adapter.onSelectionChanged?.let { callback -> callback(differ.currentList) }
                    return true
                }

                adapter.mode == MultiSelectListMode.MULTI -> {
                    val differ = adapter.differ

                    val itemToUpdate = differ.currentList.first { it.id == selectedItem.id }

                    val checkedCount = differ.currentList.count { it.checked }
                    // Zero means no limit and unchecking is always allowed; with maxSelections 2
                    // and two rows checked, clicking an unchecked row changes nothing and returns
                    // false.
                    if (adapter.maxSelections == 0 || adapter.maxSelections > 0 && checkedCount < adapter.maxSelections || itemToUpdate.checked) {
                        itemToUpdate.checked = !itemToUpdate.checked

                        adapter.submitList(differ.currentList)
                        adapter.notifyDataSetChanged()

                        adapter.onSelectionChanged?.let { callback -> callback(differ.currentList) }
                        return true
                    }
                }
            }
        }

        // Reached with no bound item or when the limit blocks a check.
        return false
    }
}
