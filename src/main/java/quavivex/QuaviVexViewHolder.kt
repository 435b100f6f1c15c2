package quavivex

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.binding.DetailItemBinding
import holder.HolderState

/**
 * list and position are fixed when the holder is built.
 */
class QuaviVexViewHolder(
   val binding: DetailItemBinding,
   val list: MutableList<MultiViewListModel<*>>,
   val position: Int
) : ViewHolder(binding.root) {
   /**
    * Each holder owns its own HolderState.
    */
   val holderState = HolderState()
}
