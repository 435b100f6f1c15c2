package mivitor.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import app.ui.binding.GoalCardBinding
import com.zenvonor.hr.BR
import com.zenvonor.hr.R
import com.zenvonor.hr.model.FeedbackTypesBadgesItemModel
import com.zenvonor.hr.model.FeedbackTypesEmployeesItemModel
import com.zenvonor.hr.model.ListWidgetItem
import initiatives.InitiativeDiffCallback

/**
 * The feedback type (badge) squares of the feedback type selector: the viewType 2 branch of the
 * R8-merged app.filter.MultiTypeListAdapter (diff callback InitiativeDiffCallback kind 18, rows
 * clickable_list_item_square, row clicks ClickDispatcher kind 17 -> send quick feedback with the
 * badge and the employees list).
 */
class FeedbackTypesAdapter :
    ListAdapter<Any, ViewHolder>(InitiativeDiffCallback(18) as DiffUtil.ItemCallback<Any>) {

    // The most recently inflated row binding (overwritten on every holder creation).
    var contextOrBinding: Any? = null

    // The employees that can receive feedback; every row's ClickDispatcher receives this same list.
    var employees: List<FeedbackTypesEmployeesItemModel> = emptyList()

    /** Shows the badges as received (a null list clears the rows). */
    fun updateBadges(badges: List<FeedbackTypesBadgesItemModel>?) {
        submitList(badges)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewHolder = holder as FeedbackTypeViewHolder
        val item = getItem(position) as ListWidgetItem
        val handler = FeedbackTypeClickListener(item, employees as List<*>)
        // The reset comes before bindItem, so a reused holder starts from a cleared
        // tracker before the new item is attached.
        viewHolder.selectionTracker.reset()
        viewHolder.itemView.setOnClickListener(handler)
        viewHolder.selectionTracker.bindItem(item)
        viewHolder.binding.setVariable(BR.viewModel, viewHolder.selectionTracker)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<GoalCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.clickable_list_item_square,
            parent,
            false
        ) as GoalCardBinding
        // Overwritten on every holder creation, so only the most recently inflated binding
        // is kept.
        contextOrBinding = binding
        return FeedbackTypeViewHolder(binding, currentList)
    }
}
