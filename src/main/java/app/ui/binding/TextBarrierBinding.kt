package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenvonor.hr.R

class TextBarrierBinding(
    root: View,
    iconImage: ImageView,
    firstText: TextView,
    secondText: TextView,
    thirdText: TextView,
    bindingComponent: androidx.databinding.DataBindingComponent?,
) : ImageTextItemBinding(
    root, iconImage, firstText, secondText, thirdText, bindingComponent
) {
    /**
     * Pending-change bits: 0x1 icon, 0x2 second text, 0x4 first text and 0x8 third text are set by
     * the change callbacks. 0x20 is set by invalidateAll() and falls inside every mask executeBindings() tests.
     */
    @JvmField
    var dirtyFlags = 0L

    public override fun invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits instead of adding to them. Nothing is lost, because
            // 0x20 alone selects every branch in executeBindings().
            dirtyFlags = 32L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * localFieldId 0..3 picks which bit to set. Any other id, or a fieldId other than 0, is
     * ignored and reports false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeIconLiveData(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            1 -> return onChangeSecondTextLiveData(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            2 -> return onChangeFirstTextLiveData(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            3 -> return onChangeThirdTextLiveData(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeIconLiveData(iconLiveData: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeSecondTextLiveData(secondTextLiveData: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeFirstTextLiveData(firstTextLiveData: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeThirdTextLiveData(thirdTextLiveData: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    public override fun executeBindings() {
        var longval: Long
        synchronized(this) {
            // Flags are read and cleared under one lock, so a change that arrives during the
            // update stays pending for the next pass.
            longval = dirtyFlags
            dirtyFlags = 0
        }
        if (0L != longval and 0x3FL) {
            // Each mask is one field bit plus 0x30, so invalidateAll()'s 0x20 runs every branch. For example,
            // 0x20 and 0x31 gives 0x20, which is nonzero.
            if (0L != longval and 0x31L) {
                updateLiveDataRegistration(0, null)
            }
            if (0L != longval and 0x32L) {
                updateLiveDataRegistration(1, null)
            }
            if (0L != longval and 0x34L) {
                updateLiveDataRegistration(2, null)
            }
            if (0L != longval and 0x38L) {
                updateLiveDataRegistration(3, null)
            }
        }
        if (0L != longval and 0x34L) {
            TextViewBindingAdapter.setText(this.firstText, null)
        }
        if (0L != longval and 0x32L) {
            TextViewBindingAdapter.setText(this.secondText, null)
        }
        if (0L != longval and 0x38L) {
            TextViewBindingAdapter.setText(this.thirdText, null)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    companion object {
        // View ids mapped to their binding indexes
        @JvmField
        val events: SparseIntArray = SparseIntArray().apply {
            put(R.id.barrier, 5)
            put(R.id.text_container, 6)
            put(R.id.bottom_barrier, 7)
        }
    }
}
