/*
 * Hosts a RecyclerView, inflated from the expandable list layout, inside a ConstraintLayout and
 * fills it with clock-in/clock-out rows through a ClockInOutAdapter. The adapter gets an empty
 * list during construction, so the list shows nothing until setItems replaces the items and
 * redraws them.
 */
package com.zenvonor.hr.ui.views.expandablelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.clockinout.ui.ClockInOutAdapter

import com.zenvonor.hr.ui.views.recyclerviews.addDivider
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ClockInClockOutModel
import com.zenvonor.hr.ui.views.recyclerviews.itemdecoration.OptionalListDivider.Position

class ClockInOutExpandableListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ExpandableListViewBinding
    private var adapter : ClockInOutAdapter?=null

    init {
        val inflater = LayoutInflater.from(context)
        val expandableListView = inflater
                .inflate(R.layout.expandable_list_view, this, false)
        addView(expandableListView)
        binding = ExpandableListViewBinding.bind(expandableListView)
        adapter= ClockInOutAdapter()
        // Starting with an empty list means the adapter has items to report before any data
        // arrives.
        adapter!!.items = listOf()
        binding.listView?.adapter= adapter
        //Add a divider for the recycler view
        binding.listView.addDivider(dividerPosition = Position.TOP)
    }

    /**
     * Returns the inner RecyclerView so callers can configure it directly, for example its
     * scrolling or decorations.
     */
    fun getListView() : RecyclerView {
        return binding.listView
    }

    fun setItems(clocksList : List<ClockInClockOutModel>) {
        // The whole list is replaced and every row is rebound; an empty list clears the view.
        adapter?.items = clocksList
        adapter?.notifyDataSetChanged()
    }
}
