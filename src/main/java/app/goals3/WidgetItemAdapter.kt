package app.goals3

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.list.adapter.ListWidgetItemViewHolder
import app.ui.listitem.ListItemView
import com.zenvonor.hr.model.ListWidgetItem

/**
 * The list adapter of the selectable list screen and the toolbar list (written from its callers):
 * rows of [ListWidgetItem] shown like the list widget's rows, diffed by item id. A row tap reports
 * the row's item to [binding]; [listener] is the owner the tap handler of the R8-merged
 * ClickDispatcher (kind 9) read. [kind] is the number the callers construct it with.
 */
class WidgetItemAdapter(private val kind: Int) :
    ListAdapter<ListWidgetItem, ListWidgetItemViewHolder>(ItemDiff) {

    /** Told the item of a tapped row. */
    var binding: ((Any?) -> Unit)? = null

    var listener: Any? = null

    /** Replaces the rows with [items] (diffed against the current ones). */
    fun submitItems(items: List<ListWidgetItem>) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListWidgetItemViewHolder {
        val itemView = ListItemView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val holder = ListWidgetItemViewHolder(itemView.binding)
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // A row that is being removed has no position; its tap is ignored.
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                binding?.invoke(currentList[position])
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ListWidgetItemViewHolder, position: Int) {
        val binding = holder.binding
        binding.swipeLayout.setSwipeEnabled(false)
        with(holder.itemBinder) {
            bind(getItem(position))
            binding.setItem(this)
        }
    }

    private object ItemDiff : DiffUtil.ItemCallback<ListWidgetItem>() {
        override fun areItemsTheSame(oldItem: ListWidgetItem, newItem: ListWidgetItem) =
            oldItem.itemId == newItem.itemId

        override fun areContentsTheSame(oldItem: ListWidgetItem, newItem: ListWidgetItem) =
            oldItem == newItem
    }
}
