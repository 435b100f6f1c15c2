/*
 * Binds a goal details screen to a view model that exposes fourteen LiveData values, plus two
 * adapter models that are read from the base class. Each LiveData is registered in its own slot,
 * 0–13. When one emits, onFieldChange routes the slot to a handler that sets that slot's bit in
 * mDirtyFlags. invalidateAll sets the full-rebind bit instead. executeBindings then takes and
 * clears the flags, re-reads and re-registers only the LiveData whose own bit or a rebind bit
 * (0x10000, 0x20000) is set, and pushes the values into the buttons, texts, pie chart and two
 * recycler lists. setVariable accepts only the view model, and then forces a full rebind.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.support.findActivity
import app.support.observeInstead
import app.ui.progress.setExtendedAdapter
import app.ui.progress.setExtendedDataAdapter
import app.ui.progress.setTextFromLiveData
import app.ui.progress.setVisibilityFromLiveData
import app.ui.progress.setVisibleIfListNotEmpty
import androidx.databinding.adapters.TextViewBindingAdapter
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.button.MaterialButton
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.goals.expandibleInitiativesView.ExpandibleGoalInitiativesView
import com.zenvonor.hr.ui.views.goals.goaldetailsbottomsection.GoalDetailsBottomSectionView
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView
import charts.PieChartObserver

/**
 * Passes the superclass the views found at slots 2–8, 10, 16 and 17 of the mapped array; slots 1
 * and 9 are kept in this class as goalIcon and goalTitle.
 */
class GoalDetailsBinding2 private constructor(rootView: View, bindings: Array<Any?>) :
    GoalDetailsBinding(null,rootView, bindings[7] as MaterialButton, bindings[5] as TextView, bindings
                    [17] as ExpandibleGoalInitiativesView, bindings[16] as GoalDetailsBottomSectionView, bindings[2] as PieChart, bindings[3] as TextView, bindings[8] as
                    ExtendedRecyclerView, bindings[10] as ExtendedRecyclerView, bindings
                    [4] as TextView, bindings[6] as MaterialButton)
{
    @JvmField
    val goalIcon: ImageView

    @JvmField
    val goalTitle: TextView

    // One bit per observed LiveData (0x1..0x2000), the two adapters (0x4000, 0x8000),
    // the view model (0x10000) and a full rebind (0x20000)
    @JvmField
    var mDirtyFlags = -1L

    // Removes the chart observer attached by the previous update
    private var detachChart: (() -> Unit)? = null

    /**
     * Maps 18 view slots. sViewsWithIds assigns slots 11–17 by layout id, and slots 16 and 17 are
     * the bottom section and expandable list handed to the superclass.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 18, null, sViewsWithIds))

    init {
        this.editButton.setTag(null)
        this.titleText.setTag(null)
        this.progressChart.setTag(null)
        this.statusText.setTag(null)
        this.keyResultsList.setTag(null)
        this.initiativesList.setTag(null)
        (bindings[0] as NestedScrollView).setTag(null)
        this.goalIcon = bindings[1] as ImageView
        this.goalIcon.setTag(null)
        this.goalTitle = bindings[9] as TextView
        this.goalTitle.setTag(null)
        this.ownerText.setTag(null)
        this.closeButton.setTag(null)

        setRootTag(rootView)

        // Runs after goalIcon and goalTitle are assigned. It sets only 0x20000, which every mask
        // in executeBindings includes, so the first pass reads and applies every value.
        invalidateAll()
    }

    /**
     * Overwrites the flags rather than ORing into them. The full-rebind bit on its own already
     * selects every block, so pending single bits do not need to survive.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L
        }
        requestRebind()
    }

    /**
     * True while any bit is set, which includes the -1 the field holds before invalidateAll
     * replaces it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Each slot 0–13 goes to a handler that sets bit 1 shl slot. For example, slot 4 (statusState)
     * sets 0x10 and slot 13 sets 0x2000. An unknown slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelKeyResultsState((`object` as LiveData<*>?), fieldId)
            }
            1 -> {
                return onChangeViewModelEditVisibility((`object` as LiveData<*>?), fieldId)
            }
            2 -> {
                return onChangeViewModelDescriptionText((`object` as LiveData<*>?), fieldId)
            }
            3 -> {
                return onChangeViewModelCompleteButtonVisibility((`object` as LiveData<*>?), fieldId)
            }
            4 -> {
                return onChangeViewModelStatusState((`object` as LiveData<*>?), fieldId)
            }
            5 -> {
                return onChangeViewModelGoalItem((`object` as LiveData<*>?), fieldId)
            }
            6 -> {
                return onChangeViewModelReopenButtonVisibility((`object` as LiveData<*>?), fieldId)
            }
            7 -> {
                return onChangeViewModelCanUpdateStatus((`object` as LiveData<*>?), fieldId)
            }
            8 -> {
                return onChangeViewModelCompleteButtonText((`object` as LiveData<*>?), fieldId)
            }
            9 -> {
                return onChangeViewModelLinkedGoalState((`object` as LiveData<*>?), fieldId)
            }
            10 -> {
                return onChangeViewModelTitleText((`object` as LiveData<*>?), fieldId)
            }
            11 -> {
                return onChangeViewModelProgressText((`object` as LiveData<*>?), fieldId)
            }
            12 -> {
                return onChangeViewModelLoadingState((`object` as LiveData<*>?), fieldId)
            }
            13 -> {
                return onChangeViewModelLinkedHeaderText((`object` as LiveData<*>?), fieldId)
            }
        }
        return false
    }

    /**
     * Every handler below has this shape: only fieldId 0 marks its bit and returns true, and any
     * other fieldId is ignored and returns false.
     */
    private fun onChangeViewModelKeyResultsState(ViewModelKeyResultsState: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEditVisibility(ViewModelEditVisibility: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDescriptionText(ViewModelDescriptionText: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCompleteButtonVisibility(ViewModelCompleteButtonVisibility: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStatusState(ViewModelStatusState: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 makes executeBindings re-attach the pie chart observer rather than read a value.
     */
    private fun onChangeViewModelGoalItem(ViewModelGoalItem: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelReopenButtonVisibility(ViewModelReopenButtonVisibility: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x80 is the only flag whose value is unboxed; it becomes the enabled state of both
     * buttons.
     */
    private fun onChangeViewModelCanUpdateStatus(ViewModelCanUpdateStatus: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCompleteButtonText(ViewModelCompleteButtonText: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLinkedGoalState(ViewModelLinkedGoalState: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitleText(ViewModelTitleText: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelProgressText(ViewModelProgressText: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x1000 later drives only the state of keyResultsList.
     */
    private fun onChangeViewModelLoadingState(ViewModelLoadingState: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2000 later sets only the text of goalTitle.
     */
    private fun onChangeViewModelLinkedHeaderText(ViewModelLinkedHeaderText: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a LiveData that emits during this pass
     * sets fresh bits for the next pass instead of being cleared unseen.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The bound variables are read once, so every block below sees the same objects.
        val viewModel = viewModel
        val chartModel = chartModel
        val sortModel = sectionModel
        // Each local stays null or false unless its read block runs. Every view update below uses
        // the same mask as the block that fills its local, so an unread local is never applied.
        var viewModelKeyResultsList: List<*>? = null
        var viewModelEditVisibility: LiveData<Int>? = null
        var viewModelDescriptionText: String? = null
        var viewModelCompleteButtonVisibility: LiveData<Int>? = null
        var viewModelStatusState: ExtendedRecyclerView.State? = null
        var viewModelGoalItem: LiveData<*>? = null
        var viewModelReopenButtonVisibility: LiveData<Int>? = null
        var viewModelCanUpdateStatus = false
        var viewModelCompleteButtonText: LiveData<String>? = null
        var viewModelLinkedGoalInitiativesList: List<*>? = null
        var viewModelTitleText: String? = null
        var viewModelProgressText: String? = null
        var viewModelLoadingState: ExtendedRecyclerView.State? = null
        var viewModelLinkedHeaderText: LiveData<String>? = null

        // 0x33fff is bits 0x1–0x2000 plus 0x10000 and 0x20000. If only the adapter bits 0x4000 or
        // 0x8000 are set, every LiveData read is skipped.
        if ((dirtyFlags and 0x33fffL) != 0L) {
                // Each mask is one slot bit plus 0x30000, so a new view model or a full rebind
                // re-reads every LiveData. For example, flags 0x1 run only this block, while
                // 0x20000 runs all fourteen.
                if ((dirtyFlags and 0x30001L) != 0L) {
                    val viewModelKeyResultsState = viewModel?.keyResultsState
                    // updateLiveDataRegistration moves slot 0 to the current LiveData, so a
                    // replaced view model's LiveData stops notifying this binding. A missing view
                    // model registers null.
                    updateLiveDataRegistration(0, viewModelKeyResultsState)
                    // The state holds a Pair; only its second element, the key-results list, is
                    // used.
                    val keyResultsPair = viewModelKeyResultsState?.value as Pair<*, *>?
                    viewModelKeyResultsList = keyResultsPair?.second as List<*>?
                }
                if ((dirtyFlags and 0x30002L) != 0L) {
                    viewModelEditVisibility = viewModel?.editVisibility
                    updateLiveDataRegistration(1, viewModelEditVisibility)
                    viewModelEditVisibility?.value
                }
                if ((dirtyFlags and 0x30004L) != 0L) {
                    val viewModelDescriptionTextLiveData = viewModel?.descriptionText
                    updateLiveDataRegistration(2, viewModelDescriptionTextLiveData)
                    viewModelDescriptionText = viewModelDescriptionTextLiveData?.value as String?
                }
                if ((dirtyFlags and 0x30008L) != 0L) {
                    viewModelCompleteButtonVisibility = viewModel?.completeButtonVisibility
                    updateLiveDataRegistration(3, viewModelCompleteButtonVisibility)
                    viewModelCompleteButtonVisibility?.value
                }
                if ((dirtyFlags and 0x30010L) != 0L) {
                    val viewModelStatusStateLiveData = viewModel?.statusState
                    updateLiveDataRegistration(4, viewModelStatusStateLiveData)
                    viewModelStatusState = viewModelStatusStateLiveData?.value as ExtendedRecyclerView.State?
                }
                if ((dirtyFlags and 0x30020L) != 0L) {
                    viewModelGoalItem = viewModel?.goalItem
                    updateLiveDataRegistration(5, viewModelGoalItem)
                    viewModelGoalItem?.value
                }
                if ((dirtyFlags and 0x30040L) != 0L) {
                    viewModelReopenButtonVisibility = viewModel?.reopenButtonVisibility
                    updateLiveDataRegistration(6, viewModelReopenButtonVisibility)
                    viewModelReopenButtonVisibility?.value
                }
                if ((dirtyFlags and 0x30080L) != 0L) {
                    val viewModelCanUpdateStatusLiveData = viewModel?.canUpdateStatus
                    updateLiveDataRegistration(7, viewModelCanUpdateStatusLiveData)
                    // safeUnbox turns a null or absent value into false, which disables both
                    // editButton and closeButton below.
                    viewModelCanUpdateStatus = ViewDataBinding.safeUnbox(viewModelCanUpdateStatusLiveData?.value as Boolean?)
                }
                if ((dirtyFlags and 0x30100L) != 0L) {
                    viewModelCompleteButtonText = viewModel?.completeButtonText
                    updateLiveDataRegistration(8, viewModelCompleteButtonText)
                    viewModelCompleteButtonText?.value
                }
                if ((dirtyFlags and 0x30200L) != 0L) {
                    val viewModelLinkedGoalState = viewModel?.linkedGoalState
                    updateLiveDataRegistration(9, viewModelLinkedGoalState)
                    // Again only the second element of the Pair is used. It feeds both
                    // initiativesList and the visibility of goalTitle.
                    val linkedGoalPair = viewModelLinkedGoalState?.value as Pair<*, *>?
                    viewModelLinkedGoalInitiativesList = linkedGoalPair?.second as List<*>?
                }
                if ((dirtyFlags and 0x30400L) != 0L) {
                    val viewModelTitleTextLiveData = viewModel?.titleText
                    updateLiveDataRegistration(10, viewModelTitleTextLiveData)
                    viewModelTitleText = viewModelTitleTextLiveData?.value as String?
                }
                if ((dirtyFlags and 0x30800L) != 0L) {
                    val viewModelProgressTextLiveData = viewModel?.progressText
                    updateLiveDataRegistration(11, viewModelProgressTextLiveData)
                    viewModelProgressText = viewModelProgressTextLiveData?.value as String?
                }
                if ((dirtyFlags and 0x31000L) != 0L) {
                    val viewModelLoadingStateLiveData = viewModel?.loadingState
                    updateLiveDataRegistration(12, viewModelLoadingStateLiveData)
                    viewModelLoadingState = viewModelLoadingStateLiveData?.value as ExtendedRecyclerView.State?
                }
                if ((dirtyFlags and 0x32000L) != 0L) {
                    viewModelLinkedHeaderText = viewModel?.linkedHeaderText
                    updateLiveDataRegistration(13, viewModelLinkedHeaderText)
                    viewModelLinkedHeaderText?.value
                }
        }
        // The text, visibility and enabled state of editButton come from three separate slots
        // (0x100, 0x2 and 0x80), so each is reapplied on its own.
        if ((dirtyFlags and 0x30100L) != 0L) {
            this.editButton.setTextFromLiveData(viewModelCompleteButtonText)
        }
        if ((dirtyFlags and 0x30002L) != 0L) {
            this.editButton.setVisibilityFromLiveData(viewModelEditVisibility)

            this.closeButton.setVisibilityFromLiveData(viewModelEditVisibility)
        }
        if ((dirtyFlags and 0x30080L) != 0L) {
            this.editButton.isEnabled = viewModelCanUpdateStatus

            this.closeButton.isEnabled = viewModelCanUpdateStatus
        }
        if ((dirtyFlags and 0x30004L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDescriptionText)
        }
        if ((dirtyFlags and 0x30020L) != 0L) {
            val chart = this.progressChart
            // The chart follows the goal item for as long as its hosting activity lives. The
            // previous observer is replaced every time bit 0x20 or a rebind bit is set.
            val activity = chart.findActivity()
            detachChart = viewModelGoalItem.observeInstead(activity, PieChartObserver(chart, 2), detachChart)
        }
        if ((dirtyFlags and 0x30040L) != 0L) {
            this.progressChart.setVisibilityFromLiveData(viewModelReopenButtonVisibility)

            this.statusText.setVisibilityFromLiveData(viewModelReopenButtonVisibility)
        }
        if ((dirtyFlags and 0x30800L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, viewModelProgressText)
        }
        // 0x28000 is the chartModel bit 0x8000 or a full rebind. The view-model bit 0x10000 is not
        // in this mask, so a new view model alone does not reset this adapter.
        if ((dirtyFlags and 0x28000L) != 0L) {
            this.keyResultsList.setExtendedAdapter(chartModel)
        }
        // Runs after the adapter block, so on a full rebind the list is handed over after the
        // adapter is set.
        if ((dirtyFlags and 0x30001L) != 0L) {
            this.keyResultsList.setExtendedDataAdapter(viewModelKeyResultsList)
        }
        if ((dirtyFlags and 0x31000L) != 0L) {
            // A null state is skipped, so the list keeps its previous state rather than being
            // reset.
            viewModelLoadingState?.let { this.keyResultsList.state = it }
        }
        // 0x24000 is the sectionModel bit 0x4000 or a full rebind, again without the view-model
        // bit.
        if ((dirtyFlags and 0x24000L) != 0L) {
            this.initiativesList.setExtendedAdapter(sortModel)
        }
        if ((dirtyFlags and 0x30200L) != 0L) {
            this.initiativesList.setExtendedDataAdapter(viewModelLinkedGoalInitiativesList)

            // goalTitle is shown only when the initiatives list has items. The cast to List<Any>
            // does not check the elements and lets null through.
            this.goalTitle.setVisibleIfListNotEmpty(viewModelLinkedGoalInitiativesList as List<Any>?)
        }
        if ((dirtyFlags and 0x30010L) != 0L) {
            // As with keyResultsList, a null state leaves the current state of initiativesList in
            // place.
            viewModelStatusState?.let { this.initiativesList.state = it }
        }
        if ((dirtyFlags and 0x30008L) != 0L) {
            this.goalIcon.setVisibilityFromLiveData(viewModelCompleteButtonVisibility)
        }
        // goalTitle takes its text from bit 0x2000 but its visibility from bit 0x200, so the two
        // can change independently.
        if ((dirtyFlags and 0x32000L) != 0L) {
            this.goalTitle.setTextFromLiveData(viewModelLinkedHeaderText)
        }
        // ownerText is filled from titleText under bit 0x400.
        if ((dirtyFlags and 0x30400L) != 0L) {
            TextViewBindingAdapter.setText(this.ownerText, viewModelTitleText)
        }
    }

    /**
     * Only BR.viewModel is accepted, and the cast throws for any other type. invalidateAll then
     * sets 0x20000, so every LiveData is re-registered against the new view model. Any other id
     * returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (com.zenvonor.hr.BR.viewModel == variableId) {
            this.viewModel = variable as com.zenvonor.hr.goals.details.keyresults.GoalDetailsKeyResultViewModel?
            invalidateAll()
            return true
        }
        return false
    }

    /**
     * Maps layout ids to slots 11–17 of the array that mapBindings fills; of these, only slots 16
     * and 17 are read back, in the superclass call.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.goal_details, 11)
            sViewsWithIds.put(R.id.goal_progress_layout, 12)
            sViewsWithIds.put(R.id.goal_icon_frame_layout, 13)
            sViewsWithIds.put(R.id.goal_background_circle, 14)
            sViewsWithIds.put(R.id.linear_layout, 15)
            sViewsWithIds.put(R.id.goal_bottom_section, 16)
            sViewsWithIds.put(R.id.expandable_list_view, 17)
        }
    }
}
