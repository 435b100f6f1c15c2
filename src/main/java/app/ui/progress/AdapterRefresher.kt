package app.ui.progress

import androidx.recyclerview.widget.ListAdapter
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView

// Kind 0 refreshes the list adapter right away; any other kind posts that refresh to the view.
class AdapterRefresher(private val view: ExtendedRecyclerView, private val kind: Int): Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The cast fails if the adapter is null or not a ListAdapter. Every visible item
                // is rebound.
                val ra = view.recyclerView.adapter as ListAdapter<*, *>
                ra.notifyDataSetChanged()
            }
            else -> view.post(AdapterRefresher(view, 0))
        }
    }
}
