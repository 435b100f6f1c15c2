package app.initiative

import androidx.recyclerview.widget.RecyclerView

/**
 * The commit callback of the list data binding (RecyclerView.setDataAdapter hands it to
 * ListAdapter.submitList, so it runs once the diffed list is in place): kind 2 posts the refresh to
 * the view; kind 0, the posted step, rebinds every visible item. It is the plain-RecyclerView twin
 * of app.ui.progress.AdapterRefresher.
 */
class RecyclerLayoutRunnable(private val view: RecyclerView, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> view.adapter?.notifyDataSetChanged()
            else -> view.post(RecyclerLayoutRunnable(view, 0))
        }
    }
}
