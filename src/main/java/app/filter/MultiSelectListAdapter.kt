/*
 * Shows FilterItemModel rows as a checkable list, diffed with InitiativeDiffCallback(3).
 * onCreateViewHolder inflates each row and wraps it with a FilterItemToggle that holds this
 * adapter. onBindViewHolder tags the row through a TextDecorationTagMapper fed by
 * MultiSelectItemProvider, binds the item and a click listener, then picks the checkbox drawable.
 * applySelectionMode resets the checked flags, resubmits the list and reports the result to the
 * callback that matches the mode.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectItemProvider
import com.zenvonor.hr.R
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode
import app.ui.binding.FilterToggleBinding
import initiatives.InitiativeDiffCallback
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.databinding.DataBindingUtil
import ui.text.decoration.TextDecorationTagMapper

class MultiSelectListAdapter(val mode: MultiSelectListMode) :
    ListAdapter<FilterItemModel, ViewHolder>(InitiativeDiffCallback(3) as androidx.recyclerview.widget.DiffUtil.ItemCallback<FilterItemModel>) {

    /**
     * Both callbacks stay null until the owner sets them. A null callback makes applySelectionMode
     * skip its report.
     */
    var onSingleSelected: ((Any?) -> Unit)? = null
    var onMultiSelected: ((Any?) -> Unit)? = null
    val dispatcherTagFactory = TextDecorationTagMapper(MultiSelectItemProvider(this))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = dispatcherTagFactory.createTag(holder.itemView.context, position)
        // The cast holds only for holders built by onCreateViewHolder, which always returns a
        // ProfileViewHolder.
        val viewHolder = holder as ProfileViewHolder
        val item = getItem(position) as FilterItemModel
        val binding = viewHolder.binding
        binding.setItem(item)
        binding.setClickListener(FilterCheckClickListener(6, viewHolder, item))
        binding.executePendingBindings()
        // isChecked is read after executePendingBindings(), so the drawable follows the state left by the binding.
        // toggleImages.second is for checked and .first for unchecked. Both must be Numbers holding
        // drawable ids.
        if (binding.checkBox.isChecked) {
            binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(
                (item.toggleImages.second as Number).toInt(), 0, 0, 0
            )
        } else {
            binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(
                (item.toggleImages.first as Number).toInt(), 0, 0, 0
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<FilterToggleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.goals_multi_select_list_item,
            parent,
            false
        ) as FilterToggleBinding
        return ProfileViewHolder(binding, FilterItemToggle(28, binding, this))
    }

    /**
     * The parameter shadows the mode property. Only MULTI and SINGLE change items, but notifyDataSetChanged() runs
     * for any mode.
     */
    fun applySelectionMode(mode: MultiSelectListMode) {
        if (mode == MultiSelectListMode.MULTI) {
            val items = currentList
            for (item in items) {
                // In MULTI mode only an item whose id is -1 ends up checked. With items of ids 5,
                // -1 and 7, the callback gets a list with just the -1 item, or an empty list if
                // none has that id.
                item.checked = item.id == -1
            }
            // The items are changed in place, so the diff may find nothing new. The
            // notifyDataSetChanged() call at the end forces every row to rebind anyway.
            submitList(items)
            onMultiSelected?.invoke(ArrayList(items.filter { it.checked }))
        } else if (mode == MultiSelectListMode.SINGLE) {
            val items = currentList
            for (item in items) {
                item.checked = false
            }
            submitList(items)
            // Every item was just unchecked, so firstOrNull finds none and onSingleSelected
            // receives null.
            onSingleSelected?.invoke(items.firstOrNull { it.checked })
        }
        notifyDataSetChanged()
    }
}
