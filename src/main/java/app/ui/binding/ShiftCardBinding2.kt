/*
 * Binds a shift card layout to a TimesheetViewModel held in the viewModel property, pushing eleven
 * LiveData values into the card's texts, time frames, icon, stroke and colleague strip. A bitmask
 * in dirtyFlags tracks what must be redrawn: onFieldChange sets one bit per changed LiveData slot,
 * setVariable goes through invalidateAll to set the full-rebind bit, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the mask under the object lock, re-reads and
 * re-registers only the dirty LiveData, then writes only the matching views. The companion map
 * lists layout ids that carry no bindings.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LiveData

import com.google.android.material.card.MaterialCardView
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.shifts.ShiftColleaguesView

import app.ui.progress.setVisibilityFromLiveData
import app.ui.progress.setVisibleIfHasValue
import androidx.databinding.DataBindingComponent
import app.ui.settings.UiUtils as SettingsUiUtils
import app.util3.UiUtils as DisplayUtils

class ShiftCardBinding2(
    bindingComponent: DataBindingComponent?,
    root: View,
    indicator: View,
    card: MaterialCardView,
    subtitleView: TextView,
    titleView: TextView,
    startTimeFrame: FrameLayout,
    endTimeFrame: FrameLayout,
    iconView: ImageView,
    colleaguesView: ShiftColleaguesView,
    timeView: TextView,
    detailView: TextView
) : ShiftCardBinding(bindingComponent, root, indicator, card, subtitleView, titleView, startTimeFrame, endTimeFrame, iconView, colleaguesView, timeView, detailView) {
    /**
     * Pending work as a bitmask, read and written only inside synchronized(this) so that observer
     * callbacks and executeBindings never lose a bit; zero means the views already match the data.
     */
    @JvmField
    var dirtyFlags: Long = 0L

    /**
     * Assigns rather than ORs because bit 12 is part of every read and write mask in
     * executeBindings, so this one flag makes all eleven slots re-register and all views refresh;
     * requestRebind then schedules that pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // bit 12 marks a full rebind, bits 0..10 one observed LiveData each
            dirtyFlags = 4096L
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
     * The mask is copied and cleared under the lock first, so a change reported while this pass
     * runs lands in the fresh field and triggers another pass instead of being wiped. Each slot's
     * read block and its write block below test the same mask, and the locals start null, so if
     * one mask were changed without the other a view would be written with null or never written.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val viewModel = this.viewModel
        var subtitleText: String? = null
        var isHighlighted: Boolean? = null
        var startTime: String? = null
        var endTime: String? = null
        var startFrameVisibility: LiveData<Int>? = null
        var colleaguesVisibility: LiveData<Int>? = null
        var detailText: String? = null
        var iconRes: Int? = null
        var endFrameVisibility: LiveData<Int>? = null
        var titleText: String? = null
        var colleagues: List<*>? = null
        // 0x1fff covers bits 0 to 12; with a clear mask no LiveData is read or registered at all.
        if (dirtyFlags and 0x1fffL != 0L) {

            // Start and end time are read together because setTextPair takes both. Mask 0x1841 is
            // bit 0 (end time) plus bit 6 (start time) plus 0x1800. A change to the start time
            // alone (0x40) still re-reads the end time, so the pair is never written with a
            // default null end.
            // TimesheetViewModel (filled by ShiftAdapter) names the slots differently: from time
            // shiftEndLive, to time breakLive, icon shiftStartLive, date locationLive (title), job
            // text jobLive (subtitle), area noteLive (detail), colleagues colleaguesLive shown when
            // colorLive is VISIBLE, the two frames textLive/visibleLive, highlight statusLive.
            if (dirtyFlags and 0x1841L != 0L) {
                val endTimeData = viewModel?.breakLive
                val startTimeData = viewModel?.shiftEndLive
                // Registering on every read lets a new view model's LiveData replace the old ones
                // in the same slot; with no view model both slots get null.
                updateLiveDataRegistration(0, endTimeData)
                updateLiveDataRegistration(6, startTimeData)
                endTime = endTimeData?.value as String?
                startTime = startTimeData?.value as String?
            }
            if (dirtyFlags and 0x1802L != 0L) {
                startFrameVisibility = viewModel?.textLive
                updateLiveDataRegistration(1, startFrameVisibility)
                // Only the LiveData object is kept; the write step hands the LiveData itself to
                // setVisibilityFromLiveData, not this value.
                startFrameVisibility?.value as Int?
            }
            if (dirtyFlags and 0x1804L != 0L) {
                colleaguesVisibility = viewModel?.colorLive
                updateLiveDataRegistration(2, colleaguesVisibility)
                colleaguesVisibility?.value as Int?
            }
            if (dirtyFlags and 0x1808L != 0L) {
                val detailData = viewModel?.noteLive
                updateLiveDataRegistration(3, detailData)
                detailText = detailData?.value as String?
            }
            if (dirtyFlags and 0x1810L != 0L) {
                val iconUrlData = viewModel?.shiftStartLive
                updateLiveDataRegistration(4, iconUrlData)
                iconRes = iconUrlData?.value as Int?
            }
            if (dirtyFlags and 0x1820L != 0L) {
                endFrameVisibility = viewModel?.visibleLive
                updateLiveDataRegistration(5, endFrameVisibility)
                endFrameVisibility?.value as Int?
            }
            if (dirtyFlags and 0x1880L != 0L) {
                val highlightedData = viewModel?.statusLive
                updateLiveDataRegistration(7, highlightedData)
                isHighlighted = highlightedData?.value as Boolean?
            }
            if (dirtyFlags and 0x1900L != 0L) {
                val titleData = viewModel?.locationLive
                updateLiveDataRegistration(8, titleData)
                titleText = titleData?.value as String?
            }
            if (dirtyFlags and 0x1a00L != 0L) {
                val colleaguesData = viewModel?.colleaguesLive
                updateLiveDataRegistration(9, colleaguesData)
                colleagues = colleaguesData?.value as List<*>?
            }
            if (dirtyFlags and 0x1c00L != 0L) {
                val subtitleData = viewModel?.jobLive
                updateLiveDataRegistration(10, subtitleData)
                // Without a view model subtitleText stays null, and that null is what the write
                // step passes on.
                if (subtitleData != null) {
                    subtitleText = subtitleData.value as String?
                }
            }

        }

        // Uses the isHighlighted read in the matching block above; only bit 7 or a full rebind
        // reaches here.
        if (dirtyFlags and 0x1880L != 0L) {
            val card = this.card
            // A null highlight leaves the stroke as it was; true gives a stroke of one dp
            // converted by dpToPx, false sets it to zero.
            if (isHighlighted != null) {
                card.strokeWidth = if (isHighlighted) DisplayUtils.dpToPx(1.0f, card.context) else 0
            }
        }

        // Text and visibility come from the same string, so the subtitle's visibility is decided
        // by setVisibleIfHasValue from the job text just set.
        if (dirtyFlags and 0x1c00L != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitleText)
            subtitleView.setVisibleIfHasValue(subtitleText)
        }

        if (dirtyFlags and 0x1900L != 0L) {
            TextViewBindingAdapter.setText(titleView, titleText)
        }

        if (dirtyFlags and 0x1802L != 0L) {
            startTimeFrame.setVisibilityFromLiveData(startFrameVisibility)
        }

        if (dirtyFlags and 0x1820L != 0L) {
            endTimeFrame.setVisibilityFromLiveData(endFrameVisibility)
        }

        if (dirtyFlags and 0x1810L != 0L) {
            // The view model holds the shift icon as a drawable resource (ShiftIcon.icon).
            iconRes?.let { iconView.setImageResource(it) }
        }

        if (dirtyFlags and 0x1a00L != 0L) {
            // The cast only satisfies the compiler; generic types are erased, so the element type
            // is not checked at this point.
            @Suppress("UNCHECKED_CAST")
            colleaguesView.setColleaguesImages(colleagues as List<com.zenvonor.hr.model.EmployeeTinyModel>?)
        }

        if (dirtyFlags and 0x1804L != 0L) {
            colleaguesView.setVisibilityFromLiveData(colleaguesVisibility)
        }

        // Either time may still be null here, for example when no view model is set, and
        // setRangeTitle receives it as is.
        if (dirtyFlags and 0x1841L != 0L) {
            SettingsUiUtils.setRangeTitle(timeView, startTime, endTime)
        }

        if (dirtyFlags and 0x1808L != 0L) {
            TextViewBindingAdapter.setText(detailView, detailText)
            detailView.setVisibleIfHasValue(detailText)
        }

    }

    /**
     * localFieldId is the slot index given to updateLiveDataRegistration, and the bit set is 1 shl
     * that index; returning true asks the data binding runtime to schedule a rebind. Example: slot
     * 9 fires, the mask becomes 0x200, and the next executeBindings passes only the 0x1a00 tests
     * besides the outer one, refreshing the colleague images and nothing else.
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
                obj as LiveData<*>?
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
            8 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100L
                        return true
                    }
                }
            }
            9 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x200L
                        return true
                    }
                }
            }
            10 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x400L
                        return true
                    }
                }
            }
        }
        // Unknown slots, and changes reported with a fieldId other than 0, leave the mask
        // untouched and request nothing.
        return false
    }

    /**
     * Accepts only the BR.viewModel id and returns false for others; a value of another type
     * throws ClassCastException, and invalidateAll forces a full rebind against the new model.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (com.zenvonor.hr.BR.viewModel == variableId) {
            this.viewModel = variable as app.timesheets.TimesheetViewModel?
            invalidateAll()
            return true
        }
        return false
    }

    /**
     * Pairs layout ids of views that have no bound expressions with the fixed indices 9 and 10;
     * filled once when the class is initialised, before any instance can read it.
     */
    companion object {
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.barrier, 9)
            viewsWithIds.put(R.id.separator, 10)
        }
    }

}
