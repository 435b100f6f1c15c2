/*
 * Connects a GoalsOverviewViewModel to three text views, several layouts and a
 * LinearProgressIndicator. The private constructor takes the view array built by mapBindings and
 * passes views to GoalsSummaryBindingBase by index. Only the three text views are kept as fields
 * here. Changes arrive in two ways: onFieldChange sets one dirty bit per LiveData, while
 * setViewModel and invalidateAll set 0x200. executeBindings later takes and clears those bits
 * under the lock, re-registers the chosen LiveData and hands it to text, visibility and indicator
 * adapters. The two detach fields carry the indicator observers from one executeBindings call to
 * the next.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.progress.IndicatorObserver
import app.ui.progress.setTextFromLiveData
import app.ui.progress.setTextFromLiveDataAlternate
import app.ui.progress.setVisibilityFromLiveData
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zenvonor.hr.R
import app.support.findActivity
import app.support.observeInstead

/**
 * Every constructor argument is a fixed index into the bindings array, cast to the type the base
 * class expects. The cast fails at construction if the layout puts a different view type at that
 * index.
 */
class OverviewProgressBinding private constructor(
    view: View,
    bindings: Array<Any?>,
) : GoalsSummaryBindingBase(
    null,
    view,
    bindings[18] as View,
    bindings[13] as View,
    bindings[6] as ConstraintLayout,
    bindings[2] as ConstraintLayout,
    bindings[10] as View,
    bindings[4] as TextView,
    bindings[5] as LinearProgressIndicator,
    bindings[11] as View,
    bindings[3] as ConstraintLayout,
    bindings[1] as ConstraintLayout,
    bindings[0] as ConstraintLayout,
    bindings[20] as View,
    bindings[15] as View
) {
    /**
     * Starts with every bit set. init calls invalidateAll(), which replaces this with 0x200 before any update.
     */
    @JvmField
    var dirtyFlags = -1L

    @JvmField
    val completeTextView: TextView = bindings[7] as TextView

    @JvmField
    val workingTextView: TextView = bindings[8] as TextView

    @JvmField
    val overdueTextView: TextView = bindings[9] as TextView

    // Removes the indicator observers attached by the previous update.
    private var detachIndicatorMax: (() -> Unit)? = null
    private var detachIndicatorValue: (() -> Unit)? = null

    init {
        completeTextView.tag = null
        workingTextView.tag = null
        overdueTextView.tag = null
        statusLayout.tag = null
        summaryLayout.tag = null
        percentText.tag = null
        progressIndicator.tag = null
        completedLayout.tag = null
        workingLayout.tag = null
        overdueLayout.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * The size 22 gives indexes 0 to 21. viewsWithIds fills indexes 10 to 21 by view id.
     */
    constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 22, null, viewsWithIds))

    /**
     * Runs when the rebind requested by invalidateAll() executes.
     */
    public override fun executeBindings() {
        var longval: Long
        // Taking and clearing the bits in one locked step means a change during this pass sets new
        // bits. That change is then bound on the next pass instead of being lost.
        synchronized(this) {
            longval = dirtyFlags
            dirtyFlags = 0
        }
        // Read once, so every block below sees the same view model. When it is null, each LiveData
        // here is null and updateLiveDataRegistration is called with null.
        val viewModel = this.viewModel
        // Each block re-registers its LiveData with updateLiveDataRegistration under its index. The LiveData itself, not
        // its current value, is handed to the adapters below. Masks are the field bit plus 0x300,
        // so invalidateAll()'s 0x200 selects every block: 0x200 and 0x301 gives 0x200.
        // GoalsOverviewViewModel's names: texts working/completed/overdueGoalItems, indicator
        // visibleGoalItems (progress) and totalGoalItems (max), label selectedGoalItems,
        // visibilities events (secondary) and shiftItems (primary).
        val workingTextLiveData = if (0L != longval and 0x301L) {
            val liveData = viewModel?.workingGoalItems
            updateLiveDataRegistration(0, liveData)
            liveData?.getValue()
            liveData
        } else {
            null
        }
        val completeTextLiveData = if (0L != longval and 0x302L) {
            val liveData = viewModel?.completedGoalItems
            updateLiveDataRegistration(1, liveData)
            liveData?.getValue()
            liveData
        } else {
            null
        }
        val indicatorValueLiveData = if (0L != longval and 0x304L) {
            val liveData = viewModel?.visibleGoalItems
            updateLiveDataRegistration(2, liveData)
            liveData?.getValue()
            liveData
        } else {
            null
        }
        val progressLabelLiveData = if (0L != longval and 0x308L) {
            val liveData = viewModel?.selectedGoalItems
            updateLiveDataRegistration(3, liveData)
            liveData?.getValue()
            liveData
        } else {
            null
        }
        val overdueTextLiveData = if (0L != longval and 0x310L) {
            val liveData = viewModel?.overdueGoalItems
            updateLiveDataRegistration(4, liveData)
            liveData?.getValue()
            liveData
        } else {
            null
        }
        val indicatorSecondValueLiveData = if (0L != longval and 0x320L) {
            val liveData = viewModel?.totalGoalItems
            updateLiveDataRegistration(5, liveData)
            liveData?.getValue()
            liveData
        } else {
            null
        }
        val secondaryVisibilityLiveData = if (0L != longval and 0x340L) {
            val liveData = viewModel?.events
            updateLiveDataRegistration(6, liveData)
            liveData?.getValue()
            liveData
        } else {
            null
        }
        val primaryVisibilityLiveData = if (0L != longval and 0x380L) {
            val liveData = viewModel?.shiftItems
            updateLiveDataRegistration(7, liveData)
            liveData?.getValue()
            liveData
        } else {
            null
        }
        // Only blocks whose bits were pending are applied. For example, onFieldChange(4, ...) sets
        // 0x10, and 0x10 matches only the 0x310 mask. That pass re-registers overdueGoalItems and
        // rebinds overdueTextView alone.
        if (0L != longval and 0x302L) {
            completeTextView.setTextFromLiveData(completeTextLiveData)
        }
        if (0L != longval and 0x301L) {
            workingTextView.setTextFromLiveData(workingTextLiveData)
        }
        if (0L != longval and 0x310L) {
            overdueTextView.setTextFromLiveData(overdueTextLiveData)
        }
        // A single LiveData drives two layouts each time, so they always get the same visibility
        // update.
        if (0L != longval and 0x340L) {
            statusLayout.setVisibilityFromLiveData(secondaryVisibilityLiveData)
            completedLayout.setVisibilityFromLiveData(secondaryVisibilityLiveData)
        }
        if (0L != longval and 0x380L) {
            summaryLayout.setVisibilityFromLiveData(primaryVisibilityLiveData)
            workingLayout.setVisibilityFromLiveData(primaryVisibilityLiveData)
        }
        if (0L != longval and 0x308L) {
            percentText.setTextFromLiveDataAlternate(progressLabelLiveData)
        }
        // The previous IndicatorObserver is removed first. A new one is attached only when a
        // lifecycle owner is found for the indicator and the LiveData is non-null.
        if (0L != longval and 0x320L) {
            // findActivity is called again on every pass rather than cached.
            val indicator = this.progressIndicator
            val owner = indicator.findActivity()
            // observeInstead receives the previous detach function and returns the new one.
            // Storing the result lets the next pass remove this observer before adding another.
            detachIndicatorMax = indicatorSecondValueLiveData.observeInstead(owner, IndicatorObserver(indicator, 1), detachIndicatorMax)
        }
        if (0L != longval and 0x304L) {
            val indicator = this.progressIndicator
            val owner = indicator.findActivity()
            detachIndicatorValue = indicatorValueLiveData.observeInstead(owner, IndicatorObserver(indicator, 0), detachIndicatorValue)
        }
    }

    /**
     * Any nonzero bit counts as pending, including 0x200 from invalidateAll().
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x200, which every mask in executeBindings() includes, so the next
            // update rebinds everything.
            dirtyFlags = 512L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId n maps to bit 1 shl n for n in 0..7. This is the same bit executeBindings() tests for
        // that LiveData. Other ids report false.
        val flag = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            3 -> 0x8L
            4 -> 0x10L
            5 -> 0x20L
            6 -> 0x40L
            7 -> 0x80L
            else -> return false
        }
        `object` as androidx.lifecycle.MutableLiveData<*>?
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or flag
        }
        return true
    }

    /**
     * Setting a view model, even the same one, rebinds every block, because invalidateAll() sets
     * 0x200.
     */
    override fun setViewModel(viewModel: goals.views.GoalsOverviewViewModel?) {
        this.viewModel = viewModel
        invalidateAll()
    }

    /**
     * Only BR.viewModel is accepted. A value of another type throws a ClassCastException at the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (com.zenvonor.hr.BR.viewModel == variableId) {
            setViewModel(variable as goals.views.GoalsOverviewViewModel?)
            return true
        }
        return false
    }

    /**
     * Of these indexes, the constructor reads 10, 11, 13, 15, 18 and 20. Indexes 12, 14, 16, 17,
     * 19 and 21 are mapped but not read in this class.
     */
    companion object {
        // View ids mapped to their binding indexes
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.overview_completed_loading_text, 10)
            put(R.id.overview_progress_loading_bar, 11)
            put(R.id.complete_loading_layout, 12)
            put(R.id.firstLoadingDivider, 13)
            put(R.id.working_loading_layout, 14)
            put(R.id.secondLoadingDivider, 15)
            put(R.id.overdue_loading_layout, 16)
            put(R.id.complete_layout, 17)
            put(R.id.firstDivider, 18)
            put(R.id.working_layout, 19)
            put(R.id.secondDivider, 20)
            put(R.id.overdue_layout, 21)
        }
    }
}
