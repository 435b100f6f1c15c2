/*
 * Wraps an inflated clock-in/out layout: bind looks up each required child by id and passes them
 * with the root to the private constructor, so a binding exists only when every view was found;
 * getRoot hands back the view given to bind.
 */
package com.zenvonor.hr.ui.views

import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.expandablelist.ClockInOutExpandableListView
import com.zenvonor.hr.ui.views.swipeaction.SwipeActionView

/** The views of an inflated clock_in_out_view. */
class ClockInOutViewBinding private constructor(
    private val rootView: View,
    val swipeAction: SwipeActionView,
    val expandableList: ClockInOutExpandableListView,
    val buttonExpandableList: ImageView,
    val chronometer: Chronometer,
    val txtDate: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Throws a NullPointerException naming the first required view the layout lacks. */
        fun bind(view: View): ClockInOutViewBinding {
            // Generic, so each call takes its view type from the constructor parameter it fills;
            // the cast is unchecked, so a view of the wrong class fails only when that property is
            // used.
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments must follow the constructor's parameter order; each lookup runs in this
            // order and stops at the first missing view.
            return ClockInOutViewBinding(
                view,
                required(R.id.swipe_action),
                required(R.id.expandable_list),
                required(R.id.button_expandable_list),
                required(R.id.chronometer),
                required(R.id.txt_date),
            )
        }
    }
}
