/*
 * Binds a calendar card layout: it finds the card and a text view in the inflated views and fills
 * the text view with a string resource. What needs rebinding is kept as bits in mDirtyFlags.
 * invalidateAll and onFieldChange set bits under a lock, and executeBindings takes and clears them
 * under the same lock before it touches any view.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import com.zenvonor.hr.R

class CalendarItemBinding private constructor(rootView: View, bindings: Array<Any?>) :
    CardBinding(null, rootView, bindings[0] as MaterialCardView)
{
    @JvmField
    val viewFullShifts: TextView

    @JvmField
    var mDirtyFlags = -1L

    /**
     * Scans rootView into 3 slots: the card is slot 0, the text view is slot 1, and sViewsWithIds
     * puts calendar_image in slot 2.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, sViewsWithIds))

    init {
        this.viewFullShifts = bindings[1] as TextView
        this.viewFullShifts.setTag(null)
        this.card.setTag(null)

        setRootTag(rootView)

        // Runs after viewFullShifts is assigned, so the rebind it schedules finds the field set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 requests a full rebind
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only fieldId 0 on LiveData slot 0 marks bit 0x1; any other slot or field returns false, and
     * no rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Clearing the flags inside the lock means a change that arrives during this pass sets fresh
     * bits for the next pass instead of being wiped.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // Mask 0x7 covers bits 0x1, 0x2 and 0x4, and slot 0 is registered with null, so no
        // LiveData stays observed there.
        if ((dirtyFlags and 0x7L) != 0L) {
            updateLiveDataRegistration(0, null)
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            TextViewBindingAdapter.setText(viewFullShifts, viewFullShifts.resources.getString(
                            R.string.view_full_shifts_calendar))
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            // Slot 2 is filled by id, but nothing here reads it back.
            sViewsWithIds.put(R.id.calendar_image, 2)
        }
    }
}
