package app.list.adapter

import app.ui.binding.SwipeItemBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.listitem.ListItemViewModel
import app.preferences.AccountPreferences

/**
 * Swipeable action row. The user's swipe state in preferences decides which edge reveals which
 * action.
 */
class ActionItemViewHolder(
    val binding: SwipeItemBinding,
    val listener: SwipeActionListener?,
    val preferences: AccountPreferences
) : ViewHolder(binding.root) {
    val itemBinder: ListItemViewModel = ListItemViewModel()

    companion object {
        // View type for every non-survey row; survey rows use 1.
        const val DEFAULT_VIEW_TYPE = 0
    }
}
