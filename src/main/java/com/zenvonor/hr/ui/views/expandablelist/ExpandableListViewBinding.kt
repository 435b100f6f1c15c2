package com.zenvonor.hr.ui.views.expandablelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zenvonor.hr.R

/** The views of an inflated expandable_list_view: the list of the day's clock-ins and outs. */
class ExpandableListViewBinding private constructor(
    private val rootView: View,
    val listView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Throws a NullPointerException naming the list when the layout lacks it. */
        fun bind(view: View): ExpandableListViewBinding {
            val listView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.list_view))
            return ExpandableListViewBinding(view, listView)
        }
    }
}
