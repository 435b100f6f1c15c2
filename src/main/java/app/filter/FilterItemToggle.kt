package app.filter

import app.ui.binding.FilterToggleBinding
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode

/**
 * The check toggle of a multi-select filter row (kind 28 of the R8-merged
 * app.animation.ActionRunnable: target = the row's binding, argument = its MultiSelectListAdapter).
 * The row's item is toggled in the adapter's list, the list is resubmitted and the adapter's
 * listener is told the new selection.
 */
class FilterItemToggle(val actionIndex: Int, val target: Any?, val argument: Any?) : () -> Any? {

    override fun invoke(): Any? {
        val binding = target as FilterToggleBinding
        val adapter = argument as MultiSelectListAdapter
        val item = binding.mItem
        // Nothing happens when the bound item is null.
        if (item != null) {
            if (item.id == 0) {
                // select all filter: only the first entry stays checked
                for ((index, model) in adapter.currentList.withIndex()) {
                    model.checked = index == 0
                }
                adapter.submitList(adapter.currentList)
                adapter.onMultiSelected?.invoke(adapter.currentList.filter { it.checked })
                adapter.notifyDataSetChanged()
            } else {
                when (adapter.mode) {
                    MultiSelectListMode.SINGLE -> {
                        val list = adapter.currentList
                        // Single choice: the tapped entry toggles and every other entry is
                        // cleared, so tapping a checked entry leaves none checked.
                        for (model in list) {
                            if (model.id == item.id) {
                                model.checked = !model.checked
                                continue
                            }
                            model.checked = false
                        }
                        adapter.submitList(list)
                        adapter.onSingleSelected?.invoke(item)
                    }

                    MultiSelectListMode.MULTI -> {
                        val list = adapter.currentList
                        // first throws NoSuchElementException if no entry carries the item's id.
                        val model: FilterItemModel = list.first { it.id == item.id }
                        model.checked = !model.checked
                        // the first entry is checked only when no entry is checked
                        list.first().checked = list.none { it.checked }
                        adapter.submitList(list)
                        adapter.onMultiSelected?.invoke(list.filter { it.checked })
                    }
                }
                // Runs for both modes, after the selection has been submitted.
                adapter.notifyDataSetChanged()
            }
        }
        return Unit
    }
}
