/*
 * Holds a card binding and a list for a RecyclerView row, and gives each holder its own new
 * ListWidgetViewModel.
 */
package mivitor.navigation

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GoalCardBinding
import app.ui.listwidget.ListWidgetViewModel

class FeedbackTypeViewHolder(val binding: GoalCardBinding, val list: List<*>):
    RecyclerView.ViewHolder(binding.root) {
    val selectionTracker = ListWidgetViewModel()
}
