package util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Sets a list up as the app's lists are: one vertical column. */
object RecyclerViewUtils {
    fun setUp(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
}
