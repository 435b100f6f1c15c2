package app.list.adapter

import app.ui.binding.SwipeItemBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.listitem.ListItemViewModel
import app.preferences.AccountPreferences
import com.daimajia.swipe.SwipeLayout

/**
 * Swipeable action row. The user's swipe state in preferences decides which edge reveals which
 * action.
 */
class ActionItemViewHolder(
    val binding: SwipeItemBinding,
    val listener: SwipeActionListener?,
    val preferences: AccountPreferences
) : ViewHolder(binding.root), SwipeLayout.SwipeListener {
    val itemBinder: ListItemViewModel = ListItemViewModel()

    /**
     * SwipeableListAdapter registers this holder on its row's SwipeLayout. A row swiped fully open
     * runs the action it revealed: the positive action's container (actionContainer) approves, the
     * negative one's (leftContainer) rejects; whichever edge each sits on follows the swipe state.
     */
    override fun onOpen(layout: SwipeLayout) {
        val item = itemBinder.item ?: return
        when (layout.currentBottomView) {
            binding.actionContainer -> listener?.onApprove(item)
            binding.leftContainer -> listener?.onReject(item)
        }
        layout.close(false, false)
    }

    override fun onStartOpen(layout: SwipeLayout) {}

    override fun onStartClose(layout: SwipeLayout) {}

    override fun onClose(layout: SwipeLayout) {}

    override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {}

    override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {}

    companion object {
        // View type for every non-survey row; survey rows use 1.
        const val DEFAULT_VIEW_TYPE = 0
    }
}
