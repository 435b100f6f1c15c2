/*
 * Binds a layout's date inputs, apply button, two dated lists, label and container to a
 * ValteLorViewModel stored in mListViewModel. Eight LiveData slots feed it: onFieldChange marks a
 * changed slot's bit, setViewModel marks bit 8 and invalidateAll sets bit 9, and each path ends in
 * a rebind request. executeBindings snapshots and clears the mask under the object lock, re-reads
 * and re-registers the dirty LiveData, then writes only the views whose masks match. The companion
 * map lists layout ids without bindings.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView

import app.ui.progress.setDataAdapter
import app.ui.progress.setResolvedText
import app.ui.progress.setVisibilityFromLiveData
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class ValteLorBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    contentLayout: LinearLayout,
    firstInput: TextInputEditText,
    secondInput: TextInputEditText,
    actionButton: MaterialButton,
    secondaryButton: MaterialButton,
    firstList: DatedRecyclerView,
    secondList: DatedRecyclerView,
    toolbar: Toolbar,
    labelView: TextView
) : DatedListBinding(bindingComponent, root, contentLayout, firstInput, secondInput, actionButton, secondaryButton, firstList, secondList, toolbar, labelView) {
    /**
     * Bitmask of pending work guarded by synchronized(this): bits 0 to 7 stand for the LiveData
     * slots, bit 8 for a new view model, bit 9 for a full rebind.
     */
    @JvmField
    var dirtyFlags: Long = 0L

    /**
     * Every slot mask in executeBindings includes bits 8 and 9 (0x300), so this single bit
     * refreshes all eight slots.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // bit 9 marks a full rebind, bits 0..7 one observed LiveData each
            dirtyFlags = 512L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Snapshots and clears under the lock so changes arriving mid-pass are kept for the next pass;
     * each read block and its write block share one mask, and the locals' defaults, null or false,
     * are what a view would receive if the two ever disagreed.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.mListViewModel
        var isButtonEnabled = false
        var secondItems: List<*>? = null
        var firstInputText: String? = null
        var secondInputText: String? = null
        var contentVisibility: LiveData<Int>? = null
        var labelValue: String? = null
        var firstItems: List<*>? = null
        var buttonText: String? = null
        // 0x3ff is bits 0 to 9. Example: hasChanges fires, the mask is 0x2, and only the two 0x302
        // blocks run, so just the button's enabled state is updated.
        if (dirtyFlags and 0x3ffL != 0L) {
            // ValteLorViewModel's names for the slots: button text showButtonText, enabled
            // hasChanges, dates startDateText/endDateText, lists periodFilters/statusFilters, label
            // titleText, container visibility clearButtonVisible. Its texts are CharSequences.
            if (dirtyFlags and 0x301L != 0L) {
                val buttonTextData = viewModel?.showButtonText
                updateLiveDataRegistration(0, buttonTextData)
                // toString turns the CharSequence into a String; a null value or a missing view
                // model stays null.
                buttonText = buttonTextData?.value?.toString()
            }
            if (dirtyFlags and 0x302L != 0L) {
                val buttonEnabledData = viewModel?.hasChanges
                updateLiveDataRegistration(1, buttonEnabledData)
                // safeUnbox maps a null Boolean to false, so the button stays disabled until
                // hasChanges holds true.
                isButtonEnabled = ViewDataBinding.safeUnbox(buttonEnabledData?.value as Boolean?)
            }
            if (dirtyFlags and 0x304L != 0L) {
                val secondInputData = viewModel?.endDateText
                updateLiveDataRegistration(2, secondInputData)
                secondInputText = secondInputData?.value?.toString()
            }
            if (dirtyFlags and 0x308L != 0L) {
                val firstItemsData = viewModel?.periodFilters
                updateLiveDataRegistration(3, firstItemsData)
                firstItems = firstItemsData?.value as List<*>?
            }
            if (dirtyFlags and 0x310L != 0L) {
                val labelData = viewModel?.titleText
                updateLiveDataRegistration(4, labelData)
                labelValue = labelData?.value?.toString()
            }
            if (dirtyFlags and 0x320L != 0L) {
                contentVisibility = viewModel?.clearButtonVisible
                updateLiveDataRegistration(5, contentVisibility)
                // The LiveData itself goes to setVisibilityFromLiveData below; this read of its
                // value is not stored.
                contentVisibility?.value as Int?
            }
            if (dirtyFlags and 0x340L != 0L) {
                val secondItemsData = viewModel?.statusFilters
                updateLiveDataRegistration(6, secondItemsData)
                secondItems = secondItemsData?.value as List<*>?
            }
            if (dirtyFlags and 0x380L != 0L) {
                val firstInputData = viewModel?.startDateText
                updateLiveDataRegistration(7, firstInputData)
                firstInputText = firstInputData?.value?.toString()
            }
        }

        if (dirtyFlags and 0x320L != 0L) {
            container.setVisibilityFromLiveData(contentVisibility)
        }

        if (dirtyFlags and 0x380L != 0L) {
            TextViewBindingAdapter.setText(startDateInput, firstInputText)
        }

        if (dirtyFlags and 0x304L != 0L) {
            TextViewBindingAdapter.setText(endDateInput, secondInputText)
        }

        if (dirtyFlags and 0x302L != 0L) {
            // Receives the unboxed flag, so a missing view model also leaves the button disabled.
            applyButton.isEnabled = isButtonEnabled
        }

        if (dirtyFlags and 0x301L != 0L) {
            val button = applyButton
            val context = button.context
            // setResolvedText receives the text as a String, which may be null.
            button.setResolvedText(buttonText)
        }

        if (dirtyFlags and 0x308L != 0L) {
            // Each list gets its own items from its own slot; a null list is passed on to
            // setDataAdapter unchanged.
            startRecycler.setDataAdapter(firstItems)
        }

        if (dirtyFlags and 0x340L != 0L) {
            endRecycler.setDataAdapter(secondItems)
        }

        if (dirtyFlags and 0x310L != 0L) {
            emptyView.setResolvedText(labelValue)
        }
    }

    /**
     * Slot n sets bit 1 shl n and returns true so the runtime schedules a rebind; for example slot
     * 6 sets 0x40, which matches only the 0x340 tests and so refreshes endRecycler alone.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // fieldId 0 reports a change of the whole observed value
        when (localFieldId) {
            0 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                        return true
                    }
                }
            }
            1 -> {
                obj as androidx.lifecycle.LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                        return true
                    }
                }
            }
            2 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                        return true
                    }
                }
            }
            3 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                        return true
                    }
                }
            }
            4 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                        return true
                    }
                }
            }
            5 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                        return true
                    }
                }
            }
            6 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                        return true
                    }
                }
            }
            7 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80L
                        return true
                    }
                }
            }
        }
        // Unknown slots or a fieldId other than 0 request nothing.
        return false
    }

    /**
     * ORs in bit 8 instead of replacing the mask, so pending slot bits survive; since every slot
     * mask contains 0x100, the next pass re-registers all eight LiveData on the new model.
     * notifyPropertyChanged then tells listeners on the binding itself that the variable changed.
     */
    override fun setViewModel(viewModel: app.valtelor.handlers.ValteLorViewModel?) {
        this.mListViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(com.zenvonor.hr.BR.viewModel)
        super.requestRebind()
    }

    /**
     * Routes BR.viewModel through setViewModel; other ids return false, and a value of another
     * type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (com.zenvonor.hr.BR.viewModel == variableId) {
            setViewModel(variable as app.valtelor.handlers.ValteLorViewModel?)
            return true
        }
        return false
    }

    /**
     * Fixed indices 8 to 15 for layout ids the binding does not drive, set once at class
     * initialisation.
     */
    companion object {
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.toolbar, 8)
            viewsWithIds.put(R.id.goals_tab_container, 9)
            viewsWithIds.put(R.id.dateSelectionSection, 10)
            viewsWithIds.put(R.id.date_section, 11)
            viewsWithIds.put(R.id.date_from, 12)
            viewsWithIds.put(R.id.date_to, 13)
            viewsWithIds.put(R.id.buttons_layout, 14)
            viewsWithIds.put(R.id.reset_button, 15)
        }
    }
}
