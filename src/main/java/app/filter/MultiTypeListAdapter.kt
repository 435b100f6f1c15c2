/*
 * Serves one of three row kinds, fixed by the constructor's viewType: 0 for filter toggles, 1 for
 * company rows and 2 for list widget items. The same value picks the diff callback, what init
 * stores, and which holder is built and bound. contextOrBinding is shared mutable state. It holds
 * a TextDecorationTagMapper used to tag rows for kinds 0 and 1, and is overwritten with the latest
 * inflated binding for kind 2.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvonor.hr.accountswitching.AccountSelectorViewHolder
import com.zenvonor.hr.accountswitching.CompanySelectHandler
import app.animation.ActionRunnable
import app.list.ListItemBase
import app.listeners.ClickDispatcher
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.model.ListWidgetItem
import app.ui.binding.CompanyItemBinding
import app.ui.binding.FilterToggleBinding
import app.ui.binding.GoalCardBinding
import initiatives.InitiativeDiffCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.databinding.DataBindingUtil
import mivitor.navigation.FeedbackTypeViewHolder
import ui.text.decoration.TextDecorationTagMapper

class MultiTypeListAdapter(val viewType: Int) :
    ListAdapter<Any, ViewHolder>(
        when (viewType) {
            1 -> InitiativeDiffCallback(17)
            2 -> InitiativeDiffCallback(18)
            else -> InitiativeDiffCallback(4)
        } as DiffUtil.ItemCallback<Any>
    ) {

    // The field's type depends on the kind. Bind code casts it to TextDecorationTagMapper, which
    // holds only while onCreateViewHolder has not replaced it.
    var contextOrBinding: Any? = null
    var employees: Any? = null

    init {
        when (viewType) {
            1 -> {
                contextOrBinding = TextDecorationTagMapper(CompanySelectHandler(this, 1))
            }
            2 -> {
                // employees is assigned only here in this class. Every widget row's
                // ClickDispatcher is handed this same list.
                employees = emptyList<Any>()
            }
            else -> {
                // (The R8 lambda here, CallbackDispatcher kind 28, returns the item at the position.)
                contextOrBinding = TextDecorationTagMapper { position -> currentList[position] as ListItemBase? }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                holder.itemView.tag = (contextOrBinding as TextDecorationTagMapper)
                    .createTag(holder.itemView.context, position)
                val item = getItem(position) as FilterItemModel
                // The cast needs the ContactViewHolder that onCreateViewHolder returns for kind 0.
                val binding = (holder as ContactViewHolder).binding
                binding.setItem(item)
                binding.setClickListener(ClickDispatcher(7, holder, item))
                binding.executePendingBindings()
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
            1 -> {
                val viewHolder = holder as AccountSelectorViewHolder
                viewHolder.itemView.tag = (contextOrBinding as TextDecorationTagMapper)
                    .createTag(viewHolder.itemView.context, position)
                val item = getItem(position) as CompaniesItemModel
                // A new CompanySelectHandler wrapping this adapter is created on every bind. It is
                // passed with the item to the row's ClickDispatcher.
                val handler = CompanySelectHandler(this, 0)
                val binding = viewHolder.binding
                binding.setItem(item)
                binding.rowLayout.setOnClickListener(ClickDispatcher(16, item, handler))
                // A checked row gets the base_blue background, inverted text and a visible logo (0
                // is View.VISIBLE). An unchecked row gets white_accent, normal text and a gone
                // logo (8 is View.GONE). Both branches set every one of these properties, since a
                // recycled view keeps the styling of the row it showed before.
                if (item.checked) {
                    viewHolder.binding.contentLayout.setBackgroundColor(
                        viewHolder.binding.root.context.getColor(R.color.base_blue)
                    )
                    viewHolder.binding.addressText.setTextColor(
                        viewHolder.binding.root.context.getColor(R.color.on_surface_inverted_text)
                    )
                    item.checked = true
                    viewHolder.binding.logoImage.visibility = 0
                } else {
                    viewHolder.binding.contentLayout.setBackgroundColor(
                        viewHolder.binding.root.context.getColor(R.color.white_accent)
                    )
                    viewHolder.binding.addressText.setTextColor(
                        viewHolder.binding.root.context.getColor(R.color.on_surface_text)
                    )
                    item.checked = false
                    viewHolder.binding.logoImage.visibility = 8
                }
            }
            else -> {
                val viewHolder = holder as FeedbackTypeViewHolder
                val item = getItem(position) as ListWidgetItem
                // The cast requires employees to be a list, which init sets for viewType 2.
                val handler = ClickDispatcher(17, item, employees as List<*>)
                // The tracker is reset, the click handler attached, and the item bound, all before
                // the tracker is set as the binding's view model. So the binding always sees a
                // tracker that already holds the current item, even for a recycled holder.
                viewHolder.selectionTracker.reset()
                viewHolder.itemView.setOnClickListener(handler)
                viewHolder.selectionTracker.bindItem(item)
                viewHolder.binding.setViewModel(viewHolder.selectionTracker)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The switch reads the adapter's viewType property, not the parameter. Every holder this
        // adapter creates is therefore of the single kind chosen at construction.
        when (this.viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<FilterToggleBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.goals_multi_select_list_item,
                    parent,
                    false
                ) as FilterToggleBinding
                val handler = ActionRunnable(29, binding, this)
                return ContactViewHolder(binding, handler)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<CompanyItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.account_selector_item,
                    parent,
                    false
                ) as CompanyItemBinding
                // The holder is built from the root view alone, so its binding is assigned right
                // after construction.
                return AccountSelectorViewHolder(binding.root).apply { this.binding = binding }
            }
            else -> {
                val binding = DataBindingUtil.inflate<GoalCardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.clickable_list_item_square,
                    parent,
                    false
                ) as GoalCardBinding
                // Each new holder replaces contextOrBinding with its own binding, so the field
                // ends up holding the most recently inflated one.
                contextOrBinding = binding
                // The holder is given currentList as read when it is created.
                return FeedbackTypeViewHolder(binding, currentList)
            }
        }
    }
}
