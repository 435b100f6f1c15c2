/*
 * Applies a filter-row click to the checked flags of the adapter's current list, resubmits that
 * list and rebinds every row, then logs an analytics event picked by the row's section. Id 0
 * checks only the first row; single mode toggles the clicked row and clears the rest; multi mode
 * toggles only the clicked row.
 */
package com.zenvonor.hr.ui.views.multiSelectList

import android.view.ViewGroup

import analytics.Analytics

import viewholders.MultiSelectViewHolder

import com.zenvonor.hr.R

/**
 * Handles a click on an item of [MultiSelectListAdapter]: updates the checked states and tracks
 * the tap for the item's section.
 */
internal class MultiSelectClickAction(
    private val viewHolder: MultiSelectViewHolder,
    private val adapter: MultiSelectListAdapter,
    private val parent: ViewGroup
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
                    // Rebinds all rows since the flags changed in place on the items the list
                    // already holds.
                    adapter.notifyDataSetChanged()
                }

                // Example: rows 0, 3, 4 with row 3 checked; clicking 3 clears every row, so the
                // first row is checked again.
                adapter.mode == MultiSelectListMode.SINGLE -> {
                    differ.currentList.forEach { item ->
                        if (item.id == selectedItem.id) {
                            item.checked = !item.checked
                        } else {
                            item.checked = false
                        }
                    }
                    // The first item is checked only when no item is checked
                    differ.currentList.first().checked = differ.currentList.none { it.checked }
                    adapter.submitList(differ.currentList)
                    adapter.notifyDataSetChanged()
                }

                adapter.mode == MultiSelectListMode.MULTI -> {
                    val items = differ.currentList

                    // Throws if the clicked id is no longer in the current list.
                    val itemToUpdate = items.first { it.id == selectedItem.id }
                    itemToUpdate.checked = !itemToUpdate.checked

                    // The first item is checked only when no item is checked
                    items.first().checked = items.none { it.checked }

                    adapter.submitList(items)
                    adapter.notifyDataSetChanged()
                }
            }

            // Runs after every branch; the section is compared with localized strings, so a
            // section matching none of them logs nothing.
            when (selectedItem.section) {
                parent.context.getString(R.string.teams) -> {
                    Analytics.trackEvent("companyFilter_teams_tap")
                }

                parent.context.getString(R.string.locations) -> {
                    Analytics.trackEvent("companyFilter_locations_tap")
                }

                parent.context.getString(R.string.status) -> {
                    Analytics.trackEvent("companyFilter_status_tap")
                }
            }
        }
    }
}
