package company.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.list.ListItemBase
import app.ui.binding.FilterItemBinding2
import com.zenvonor.hr.BR
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.ui.views.multiSelectList.MultiSelectListMode
import ui.text.decoration.TextDecorationTagMapper

/**
 * One list of the people directory's filter (CompanyFilterFragment: teams, locations, status): a
 * toggle row per FilterItemModel, under a header per section. Taken out of the R8-merged
 * MiviTorHistoryAdapter, whose tag 0 it was (tag 1, the quick feedback history, stays there).
 *
 * A tap flips the row in [MultiSelectListMode.MULTI] (the first row, "everyone", and the others
 * exclude each other); in SINGLE mode it checks the row and unchecks the others. The checked flags live on the items, so whoever reads [currentList] (the filter's
 * Apply) sees the selection.
 */
class FilterItemAdapter(val mode: MultiSelectListMode) :
    ListAdapter<Any, RecyclerView.ViewHolder>(FilterItemDiffCallback) {

    val factory: TextDecorationTagMapper =
        TextDecorationTagMapper { position -> currentList.getOrNull(position) as? ListItemBase }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FilterItemBinding2.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        val holder = FilterItemHolder(binding)
        binding.setVariable(BR.clickListener, View.OnClickListener { toggle(holder) })
        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        viewHolder.itemView.tag = factory.createTag(viewHolder.itemView.context, i)
        val binding = (viewHolder as FilterItemHolder).binding
        binding.setVariable(BR.item, getItem(i) as FilterItemModel)
        binding.executePendingBindings()
    }

    private fun toggle(holder: FilterItemHolder) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val tapped = getItem(position) as FilterItemModel
        if (mode == MultiSelectListMode.SINGLE) {
            currentList.forEachIndexed { index, item ->
                val model = item as FilterItemModel
                val checked = index == position
                if (model.checked != checked) {
                    model.checked = checked
                    notifyItemChanged(index)
                }
            }
        } else {
            tapped.checked = !tapped.checked
            notifyItemChanged(position)
            // The first option is "everyone": choosing it clears the others, and choosing any
            // other option clears it.
            if (tapped.checked) {
                currentList.forEachIndexed { index, item ->
                    val model = item as FilterItemModel
                    val clear = if (position == 0) index != 0 else index == 0
                    if (clear && model.checked) {
                        model.checked = false
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    class FilterItemHolder(val binding: FilterItemBinding2) : RecyclerView.ViewHolder(binding.root)

    /** The same option when ids match; unchanged when the items are equal. */
    private object FilterItemDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as FilterItemModel).id == (newItem as FilterItemModel).id

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as FilterItemModel) == (newItem as FilterItemModel)
    }
}
