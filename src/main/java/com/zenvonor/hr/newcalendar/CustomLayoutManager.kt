/*
 * LinearLayoutManager subclass with the four-argument constructor that RecyclerView calls when a
 * layout manager is named in XML. Its vertical scrolling is gated by a fixed flag.
 */
package com.zenvonor.hr.newcalendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLayoutManager(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Always true, so canScrollVertically() returns exactly what the superclass returns.
     */
    private val isEnabled = true

    override fun canScrollVertically(): Boolean {
        return isEnabled && super.canScrollVertically()
    }
}
