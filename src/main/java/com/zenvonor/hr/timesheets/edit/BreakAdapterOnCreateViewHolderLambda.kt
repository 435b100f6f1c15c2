/*
 * Click handler for one break row. It toggles that break, clears every other break's selection,
 * reports the change and redraws the list. The selected flags are changed directly on the
 * adapter's current list.
 */
package com.zenvonor.hr.timesheets.edit

import androidx.recyclerview.widget.RecyclerView
import app.overtime.BreakOption as BreakModel
import app.timesheet2.BreakListAdapter as BreakAdapter
import app.timesheet2.TimesheetRowHolder as ViewHolder

internal class BreakAdapterOnCreateViewHolderLambda(val holder: ViewHolder, val adapter: BreakAdapter) : () -> Unit {
    override fun invoke() {
        // A holder with NO_POSITION maps to -1, which getOrNull turns into null, so the tap does
        // nothing.
        val breakModel: BreakModel? = adapter.currentList.getOrNull(holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: -1)
        if (breakModel != null) {
            val breakAdapter = adapter
            val currentList = breakAdapter.currentList
            // Toggle the tapped break and deselect all the others, in place.
            for (breakModel2 in currentList) {
                if (breakModel2.id == breakModel.id) {
                    breakModel2.selected = !breakModel2.selected
                    continue
                }
                breakModel2.selected = false
            }
            // Submitting the same list instance does not start a diff, so the notifyDataSetChanged
            // call at the end is what redraws the changed rows.
            breakAdapter.submitList(currentList)
            val onSelectionChanged = breakAdapter.onSelectionChanged
            if (onSelectionChanged != null) {
                // Example: toggling off the only selected break leaves anySelected false, while
                // selecting a new break makes it true.
                var anySelected = false
                if (!currentList.isEmpty()) {
                    val it = currentList.iterator()
                    while (true) {
                        if (it.hasNext()) {
                            if (it.next().selected) {
                                anySelected = true
                                break
                            }
                        } else {
                            break
                        }
                    }
                }
                onSelectionChanged.invoke(breakModel, anySelected)
            }
            breakAdapter.notifyDataSetChanged()
        }
    }
}
