/*
 * Holds a row binding plus one item view model per holder, which WidgetListAdapter rebinds for
 * each list position.
 */
package app.list.adapter

import app.ui.binding.SwipeItemBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.listitem.ListItemViewModel

class ListWidgetItemViewHolder(
    val binding: SwipeItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    val itemBinder: ListItemViewModel = ListItemViewModel()
}
