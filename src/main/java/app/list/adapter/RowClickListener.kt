package app.list.adapter

import android.view.View
import com.zenvonor.hr.model.ListWidgetItem

/**
 * The click listener the list adapters put on their rows (R8-merged in the original, one class with
 * a [functionImpl] tag per use):
 * - 2: a WidgetListAdapter row; [dataObject] is the row's holder and [listener] the adapter, which
 *   reports the item at that holder's position.
 * - 3: a survey row of SwipeableListAdapter; [dataObject] is the item and [listener] the adapter.
 * - 4: the surface of a swipeable row; [dataObject] is the item and [listener] the screen's
 *   [ListItemCallback] (none set: the tap does nothing).
 */
class RowClickListener(
    private val dataObject: Any?,
    private val listener: Any?,
    private val functionImpl: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (functionImpl) {
            2 -> (listener as WidgetListAdapter).onRowClicked(dataObject as ListWidgetItemViewHolder)
            3 -> (listener as SwipeableListAdapter).onRowClicked(dataObject as ListWidgetItem)
            else -> (listener as ListItemCallback?)?.onItem(dataObject as ListWidgetItem)
        }
    }
}
