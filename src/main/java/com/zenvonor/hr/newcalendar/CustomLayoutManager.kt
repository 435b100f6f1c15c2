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
     * Always true, so e() returns exactly what the superclass returns.
     */
    private val isEnabled = true

    override fun e(): Boolean {
        return isEnabled && super.e()
    }
}
