package com.zenvonor.hr.goals.statusupdate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FilterToggleBinding
import com.zenvonor.hr.model.FilterItemModel

/**
 * The status choices of the goal status-update screens (not achieved … overachieved): one toggle
 * row per FilterItemModel (layout goals_multi_select_list_item). The list comes from the screen's
 * binding (setDataAdapter on the view model's option list); a tap checks the tapped option and
 * clears the others, so at most one is checked, and the view model reads the checked one.
 *
 * Taken out of the R8-merged app.filter.MultiTypeListAdapter, viewType 0 (diff: id for the same
 * item, equality for the contents; row click: ClickDispatcher kind 7, then the start drawable is
 * the item's toggleImages.second when checked and .first otherwise).
 */
class GoalStatusOptionsAdapter :
    ListAdapter<FilterItemModel, GoalStatusOptionsAdapter.OptionViewHolder>(OptionDiff) {

    class OptionViewHolder(val binding: FilterToggleBinding) : RecyclerView.ViewHolder(binding.root)

    /** Called after a tap with the tapped option (its checked flag already updated). */
    var onOptionToggled: ((FilterItemModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(FilterToggleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setItem(item)
        binding.setClickListener { onTapped(holder) }
        binding.executePendingBindings()
        showToggleImage(binding, item)
    }

    private fun onTapped(holder: OptionViewHolder) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val tapped = getItem(position)
        tapped.checked = holder.binding.checkBox.isChecked
        currentList.forEachIndexed { index, option ->
            if (index != position && option.checked) {
                option.checked = false
                notifyItemChanged(index)
            }
        }
        showToggleImage(holder.binding, tapped)
        onOptionToggled?.invoke(tapped)
    }

    private fun showToggleImage(binding: FilterToggleBinding, item: FilterItemModel) {
        val image = if (binding.checkBox.isChecked) item.toggleImages.second else item.toggleImages.first
        binding.checkBox.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0)
    }

    private object OptionDiff : DiffUtil.ItemCallback<FilterItemModel>() {
        override fun areItemsTheSame(oldItem: FilterItemModel, newItem: FilterItemModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: FilterItemModel, newItem: FilterItemModel) = oldItem == newItem
    }
}
