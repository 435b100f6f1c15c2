/*
 * Shows each adapter item as a plain child view: assigning the adapter removes all children, then
 * creates, binds and adds one view per position in order, with no recycling or data observer, so
 * changes appear only on reassignment.
 */
package com.zenvonor.hr.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A [LinearLayout] that creates, binds and adds a child view for every item of its adapter.
 */
class AdapterLinearLayout<T, VH : RecyclerView.ViewHolder> constructor(
    context: Context,
    attributeSet: AttributeSet?
) :
    LinearLayout(context, attributeSet, 0, 0) {

    var adapter: RecyclerView.Adapter<VH>? = null
        set(value) {
            // Also runs for null, emptying the layout.
            removeAllViews()
            if (value != null) {
                for (index in 0 until value.itemCount) {
                    val holder = value.onCreateViewHolder(
                        this,
                        value.getItemViewType(index)
                    )
                    value.onBindViewHolder(holder, index)
                    addView(holder.itemView)
                }
            }
            field = value
        }
}
