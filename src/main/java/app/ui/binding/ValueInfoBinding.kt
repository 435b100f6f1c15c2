/*
 * Shows a fixed placeholder state in an employee info row. title, subtitle and caption are
 * cleared, and the value view shows status_undefined in the awaiting colour with its compound
 * drawables removed. ic_calendar_without_circle is passed to loadImage for icon. invalidateAll
 * sets bit 2, which both the 3 and 2 masks match, so a single pass applies all of it; no variables
 * or fields are observed.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter

import app.ui.progress.setResolvedText

import app.ui.progress.loadImage

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenvonor.hr.R
import androidx.databinding.DataBindingComponent

class ValueInfoBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    title: TextView?,
    icon: ImageView?,
    subtitle: TextView?,
    value: TextView?,
    caption: TextView?
) : EmployeeInfoBinding(bindingComponent, root, title, icon, subtitle, value, caption) {

    /**
     * Stays 0 until invalidateAll, so nothing is written before it.
     */
    @JvmField
    var mDirtyFlags = 0L

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        if ((3L and dirtyFlags) != 0L) {
            title.setResolvedText(null)
            TextViewBindingAdapter.setText(subtitle, null)
            // The colour is resolved through the value view's own context; clearing the compound
            // drawables with zeros is followed by refreshDrawableState.
            val value = this.value
            value.setText(R.string.status_undefined)
            val context = value.context
            value.setTextColor(context.getColor(R.color.status_color_awaiting))
            value.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            value.refreshDrawableState()
            caption.setResolvedText(null)
        }
        if ((dirtyFlags and 2L) != 0L) {
            icon.loadImage("ic_calendar_without_circle")
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Sets the flags to 2 instead of ORing, so both blocks of executeBindings run on the next
     * pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No field is observed, so changes are refused and setVariable accepts no id.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    companion object {
        /**
         * Resource ids of views that have no binding expressions, mapped to slots 6 to 9.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.linear_layout, 6)
            sViewsWithIds.put(R.id.barrier, 7)
            sViewsWithIds.put(R.id.linear_layout_2, 8)
            sViewsWithIds.put(R.id.value_info, 9)
        }
    }
}
