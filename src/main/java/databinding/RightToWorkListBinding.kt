/*
 * Holds the right-to-work list layout's RecyclerView inside a ListWidget. lifecycleOwner and
 * viewModel are plain values that the screen stores here.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.R
import righttowork.RightToWorkListViewModel

/** The binding of right_to_work_list: its list, the adapter shown in it and the screen's view model. */
class RightToWorkListBinding private constructor(val root: View) {
    class ListWidget(val recyclerView: RecyclerView)

    val listWidget = ListWidget(root.findViewById(R.id.recyclerView))
    var lifecycleOwner: LifecycleOwner? = null
    var viewModel: RightToWorkListViewModel? = null
    /**
     * adapter has no field of its own: reading it and writing it go straight to the RecyclerView,
     * so setting it here sets the list's adapter.
     */
    var adapter: RecyclerView.Adapter<*>?
        get() = listWidget.recyclerView.adapter
        set(value) { listWidget.recyclerView.adapter = value }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            RightToWorkListBinding(inflater.inflate(R.layout.right_to_work_list, parent, attachToParent))
    }
}
