package app.goals

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.model.GoalsItemModel

/**
 * A tap on a goal row hands the row's goal id to the adapter's listener (kind 1 of the R8-merged
 * app.listeners.ClickDispatcher).
 */
class GoalRowClickListener(
    val adapter: GoalsAdapter,
    val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        adapter.listener?.showMessage((adapter.currentList[position] as GoalsItemModel).id)
    }
}
