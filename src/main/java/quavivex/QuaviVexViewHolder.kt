package quavivex

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.binding.DetailItemBinding
import app.ui.listwidget.ListWidgetViewModel

/**
 * list and timeFormat are fixed when the holder is built.
 */
class QuaviVexViewHolder(
   val binding: DetailItemBinding,
   val list: List<Any?>,
   val timeFormat: Int
) : ViewHolder(binding.root) {
   /**
    * Each holder owns its own row state (title, subtitle, image), bound into the row's layout.
    */
   val helper = ListWidgetViewModel()
}
