/*
 * Binds a MainViewModel's LiveData fields to the dashboard's cards, texts, avatar, widgets and a
 * contained layout binding, rewriting only the views whose inputs changed. Changes arrive through
 * onFieldChange, which ORs one bit per observed field into mDirtyFlags. setViewModel and
 * invalidateAll add 0x10000 and 0x20000, and every mask in executeBindings includes both, so
 * either one forces a full rebind. executeBindings copies and clears the flags under the lock,
 * reads and re-registers each LiveData whose bit is set, then pushes the values into views. The
 * contained binding layoutClockInOut shares the lifecycle owner, invalidation and pending-bindings
 * check, and is executed last.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter

import app.ui.progress.setVisibilityFromLiveData

import app.ui.progress.setResolvedText

import app.ui.progress.loadImage

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeeMiviTorLastReadQuickBadgeModel
import com.zenvonor.hr.model.EmployeeMiviTorLastReadMiviTorModel
import com.zenvonor.hr.model.MultiSessionTitleModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.timesheets.views.TimesheetWidget
import com.zenvonor.hr.ui.views.ClockInOutView
import com.zenvonor.hr.ui.views.listWidget.ListWidget
import com.zenvonor.hr.ui.views.multisession.MultiSessionView
import com.zenvonor.hr.ui.views.shifts.ShiftsWidget
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts

/**
 * The private constructor takes the 23-slot array filled by mapBindings and hands each slot, cast
 * to its view or included binding type, to DashboardBinding2. Slot 17 is the included layout that
 * sIncludes registers under slot 1, and slots 18 to 22 are the views found only by id through
 * sViewsWithIds.
 */
class DashboardBinding3 private constructor(
    root: View,
    bindings: Array<Any?>
) : DashboardBinding2(
    null,
    root,
    bindings[17] as CardItemBinding?,
    bindings[5] as ClockInOutView?,
    bindings[18] as TextView?,
    bindings[10] as MaterialCardView?,
    bindings[9] as TextView?,
    bindings[13] as TextView?,
    bindings[11] as ImageView?,
    bindings[20] as TextView?,
    bindings[19] as TextView?,
    bindings[4] as MaterialCardView?,
    bindings[6] as MaterialCardView?,
    bindings[21] as ComposeView?,
    bindings[2] as MultiSessionView?,
    bindings[15] as ListWidget?,
    bindings[22] as ComposeView?,
    bindings[14] as ComposeView?,
    bindings[12] as LottieAnimationView?,
    bindings[8] as ShiftsWidget?,
    bindings[16] as TimesheetWidget?
) {

    /**
     * Public entry point: mapBindings walks root and fills the 23 slots, using sIncludes for the
     * included layout and sViewsWithIds for views that have ids but no binding expressions.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 23, sIncludes, sViewsWithIds))

    /**
     * Starts with every bit set, but invalidateAll in the init block immediately replaces it with
     * 0x20000. Bits 0x1 to 0x8000 mirror localFieldId 0 to 15, and 0x10000 marks a new view model;
     * 0x40000 and 0x80000 are only ever set on the local copy inside executeBindings.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Slot 3, written from viewModel.statusText through setResolvedText; it is not passed to the
     * superclass, so it is kept here.
     */
    @JvmField
    val mboundView3: TextView

    /**
     * Slot 7, written from viewModel.emptyStateText.
     */
    @JvmField
    val mboundView7: TextView

    /**
     * setContainedBinding registers layoutClockInOut under this binding. Each bound view's tag is
     * then reset to null once mapBindings has located it, setRootTag associates this binding with
     * root, and invalidateAll schedules the first full pass.
     */
    init {
        setContainedBinding(layoutClockInOut)
        clockInOut.tag = null
        clockCard.tag = null
        hoursText.tag = null
        statusText.tag = null
        avatar.tag = null
        timesheetCard.tag = null
        shiftsCard.tag = null
        (bindings[0] as NestedScrollView).tag = null
        (bindings[1] as LinearLayout).tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        sessions.tag = null
        listFeedback.tag = null
        composeBanner.tag = null
        animation.tag = null
        shiftsWidget.tag = null
        layoutTimesheet.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * a fresh bit for the next pass instead of being lost. Each read calls
     * updateLiveDataRegistration with that field's id, so later changes return through
     * onFieldChange with the same id.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Read once for the whole pass; when it is null, every LiveData below is null and the
        // views receive null values.
        val viewModel = this.mViewModel

        // Bits 0-15 follow the observed LiveData fields; 0x40000 and 0x80000 pick the task list items or their fallback.
        val shiftsCardVisibility = if ((dirtyFlags and 0x30001L) != 0L) {
            val liveData = viewModel?.shiftsVisibility
            updateLiveDataRegistration(0, liveData)
            liveData?.value
            liveData
        } else {
            null
        }
        val timesheetVisibility = if ((dirtyFlags and 0x30002L) != 0L) {
            val liveData = viewModel?.timeOffVisibility
            updateLiveDataRegistration(1, liveData)
            liveData?.value
            liveData
        } else {
            null
        }
        val headerText = if ((dirtyFlags and 0x30004L) != 0L) {
            val liveData = viewModel?.statusText
            updateLiveDataRegistration(2, liveData)
            liveData?.value
        } else {
            null
        }
        var feedbackComment: String? = null
        var badgeImage: String? = null
        // Comment and image come from one value: if lastReadMiviTor holds null, both stay null; if
        // it holds feedback without a badge, only the image is null while the comment is still
        // shown.
        if ((dirtyFlags and 0x30008L) != 0L) {
            val liveData = viewModel?.lastReadMiviTor
            updateLiveDataRegistration(3, liveData)
            val feedback: EmployeeMiviTorLastReadMiviTorModel? = liveData?.value
            val badge: EmployeeMiviTorLastReadQuickBadgeModel?
            if (feedback != null) {
                badge = feedback.badge
                feedbackComment = feedback.comment
            } else {
                badge = null
            }
            badgeImage = badge?.image
        }
        // A null tasks value ORs 0x80000 into the local flags, and a non-null value ORs 0x40000.
        // Example: with null the flags gain 0x80000, so the fallback list is chosen below; with
        // three entries of which two are ListWidgetItem, only those two reach listFeedback.
        var taskListItemsMissing = false
        val taskListFlags = dirtyFlags and 0x30010L
        val taskListItems = if (taskListFlags != 0L) {
            val liveData = viewModel?.tasks
            updateLiveDataRegistration(4, liveData)
            val items = liveData?.value
            taskListItemsMissing = items == null
            if (taskListFlags != 0L) {
                dirtyFlags = if (taskListItemsMissing) dirtyFlags or 0x80000L else dirtyFlags or 0x40000L
            }
            items
        } else {
            null
        }
        val expenseCardVisibility = if ((dirtyFlags and 0x30020L) != 0L) {
            val liveData = viewModel?.expensesVisibility
            updateLiveDataRegistration(5, liveData)
            liveData?.value
            liveData
        } else {
            null
        }
        val infoText = if ((dirtyFlags and 0x30080L) != 0L) {
            val liveData = viewModel?.emptyStateText
            updateLiveDataRegistration(7, liveData)
            liveData?.value
        } else {
            null
        }
        // safeUnbox turns a null Int into 0, so avatar.visibility receives 0 (View.VISIBLE) until
        // listPosition holds a value. When the bit is clear, this 0 is never applied.
        val avatarVisibility = if ((dirtyFlags and 0x30100L) != 0L) {
            val liveData = viewModel?.listPosition
            updateLiveDataRegistration(8, liveData)
            ViewDataBinding.safeUnbox(liveData?.value)
        } else {
            0
        }
        val shiftsVisibility = if ((dirtyFlags and 0x30200L) != 0L) {
            val liveData = viewModel?.shiftsVisibility
            updateLiveDataRegistration(9, liveData)
            liveData?.value
            liveData
        } else {
            null
        }
        val clockCardVisibility = if ((dirtyFlags and 0x30400L) != 0L) {
            val liveData = viewModel?.clockButtonVisibility
            updateLiveDataRegistration(10, liveData)
            liveData?.value
            liveData
        } else {
            null
        }
        val clockInOutVisibility = if ((dirtyFlags and 0x30800L) != 0L) {
            val liveData = viewModel?.clockVisibility
            updateLiveDataRegistration(11, liveData)
            liveData?.value
            liveData
        } else {
            null
        }
        val multiSessionTitle: MultiSessionTitleModel? = if ((dirtyFlags and 0x31000L) != 0L) {
            val liveData = viewModel?.multiSessionTitle
            updateLiveDataRegistration(12, liveData)
            liveData?.value
        } else {
            null
        }
        val animationVisibility = if ((dirtyFlags and 0x32000L) != 0L) {
            val liveData = viewModel?.badgeCount
            updateLiveDataRegistration(13, liveData)
            liveData?.value
            liveData
        } else {
            null
        }
        // Read directly without a LiveData registration, so a new viewMoreAction is picked up only
        // on the next setViewModel or invalidateAll.
        val viewMoreAction = if ((dirtyFlags and 0x30000L) != 0L && viewModel != null) viewModel.viewMoreAction else null
        val shiftsComposeListVisibility = if ((dirtyFlags and 0x34000L) != 0L) {
            val liveData = viewModel?.surveysVisibility
            updateLiveDataRegistration(14, liveData)
            liveData?.value
            liveData
        } else {
            null
        }
        val shiftItems = if ((dirtyFlags and 0x38000L) != 0L) {
            val liveData = viewModel?.shiftItems
            updateLiveDataRegistration(15, liveData)
            liveData?.value
        } else {
            null
        }

        // Starts from the fallback when 0x80000 was set. Present items then replace it after
        // filtering, and when the task bits are clear the result is null, so setListItems is
        // skipped.
        var taskListDisplayItems =
            if ((dirtyFlags and 0x80000L) != 0L && viewModel != null) viewModel.fallbackTaskListItems else null
        val taskListBindFlags = dirtyFlags and 0x30010L
        if (taskListBindFlags != 0L) {
            if (!taskListItemsMissing) {
                taskListDisplayItems = taskListItems?.filterIsInstance<ListWidgetItem>()
            }
        } else {
            taskListDisplayItems = null
        }

        // Each view is written only when its own bit or 0x30000 is set, so an unrelated LiveData
        // change leaves it untouched. The visibility helpers receive the LiveData object itself,
        // not its value.
        if ((dirtyFlags and 0x30800L) != 0L) {
            clockInOut.setVisibilityFromLiveData(clockInOutVisibility)
        }
        if ((dirtyFlags and 0x30400L) != 0L) {
            // clockCard and hoursText both follow clockButtonVisibility.
            clockCard.setVisibilityFromLiveData(clockCardVisibility)
            hoursText.setVisibilityFromLiveData(clockCardVisibility)
        }
        // The comment and the badge image share bit 0x8 because both come from the same
        // lastReadMiviTor value.
        if ((dirtyFlags and 0x30008L) != 0L) {
            TextViewBindingAdapter.setText(statusText, feedbackComment)
            avatar.loadImage(badgeImage)
        }
        if ((dirtyFlags and 0x30100L) != 0L) {
            avatar.visibility = avatarVisibility
        }
        // timesheetCard follows expensesVisibility, while layoutTimesheet further down follows
        // timeOffVisibility.
        if ((dirtyFlags and 0x30020L) != 0L) {
            timesheetCard.setVisibilityFromLiveData(expenseCardVisibility)
        }
        if ((dirtyFlags and 0x30001L) != 0L) {
            shiftsCard.setVisibilityFromLiveData(shiftsCardVisibility)
        }
        if ((dirtyFlags and 0x30004L) != 0L) {
            mboundView3.setResolvedText(headerText)
        }
        if ((dirtyFlags and 0x30080L) != 0L) {
            TextViewBindingAdapter.setText(mboundView7, infoText)
        }
        if ((dirtyFlags and 0x31000L) != 0L) {
            // A null title skips setUpData, so the sessions view keeps whatever it showed before.
            if (multiSessionTitle != null) sessions.setUpData(multiSessionTitle)
        }
        if (taskListBindFlags != 0L) {
            taskListDisplayItems?.let { listFeedback.setListItems(it) }
        }
        if ((dirtyFlags and 0x30000L) != 0L) {
            val widget = listFeedback
            // The listener is set only when the viewModel and its viewMoreAction are non-null.
            viewMoreAction?.let { widget.setViewMoreListener(it) }
        }
        if ((dirtyFlags and 0x34000L) != 0L) {
            composeBanner.setVisibilityFromLiveData(shiftsComposeListVisibility)
        }
        if ((dirtyFlags and 0x32000L) != 0L) {
            animation.setVisibilityFromLiveData(animationVisibility)
        }
        if ((dirtyFlags and 0x30200L) != 0L) {
            shiftsWidget.setVisibilityFromLiveData(shiftsVisibility)
        }
        // Unlike setUpData and the listFeedback call above, this is made even when shiftItems is
        // null.
        if ((dirtyFlags and 0x38000L) != 0L) {
            shiftsWidget.setListItems(shiftItems)
        }
        if ((dirtyFlags and 0x30002L) != 0L) {
            layoutTimesheet.setVisibilityFromLiveData(timesheetVisibility)
        }
        // Runs the contained binding's own pending updates after this layout's, whichever bits
        // were set.
        executeBindingsOn(layoutClockInOut)
    }

    /**
     * Reports pending work if either this binding's flags or the contained layoutClockInOut have
     * any.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (layoutClockInOut.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Overwrites the flags with 0x20000 instead of ORing it in; every mask in executeBindings
     * includes that bit, so all views are rewritten. The contained binding is invalidated too
     * before requestRebind schedules the pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L
        }
        layoutClockInOut.invalidateAll()
        requestRebind()
    }

    /**
     * Maps observed field id n (0 to 15) to bit 1 shl n; for example, id 3 sets 0x8, which
     * executeBindings reads as the lastReadMiviTor bit. It returns true so a rebind is requested.
     * Only fieldId 0 sets a bit; any other fieldId, or an id outside 0 to 15, returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                    return true
                }
            }
            1 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                    return true
                }
            }
            2 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                    return true
                }
            }
            3 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                    return true
                }
            }
            4 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                    return true
                }
            }
            5 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                    return true
                }
            }
            6 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                    return true
                }
            }
            7 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                    return true
                }
            }
            8 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                    return true
                }
            }
            9 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                    return true
                }
            }
            10 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                    return true
                }
            }
            11 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                    return true
                }
            }
            12 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                    return true
                }
            }
            13 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                    return true
                }
            }
            14 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                    return true
                }
            }
            15 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                    return true
                }
            }
            else -> {
            }
        }
        return false
    }

    /**
     * Forwarded to the contained binding so that its LiveData observation follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        layoutClockInOut.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Stores the model, then ORs 0x10000 so the next pass re-reads and re-registers every field
     * against it. notifyPropertyChanged informs observers of this binding's viewModel property.
     */
    override fun setViewModel(viewModel: com.zenvonor.hr.main.MainViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10000L
        }
        notifyPropertyChanged(com.zenvonor.hr.BR.viewModel)
        super.requestRebind()
    }

    /**
     * Accepts only the BR.viewModel id; any other id returns false and the variable is ignored. A
     * value that is not a MainViewModel fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (com.zenvonor.hr.BR.viewModel == variableId) {
            setViewModel(variable as com.zenvonor.hr.main.MainViewModel?)
            return true
        }
        return false
    }

    companion object {
        /**
         * Slot 1, the LinearLayout, includes banner_terminated_employee_view, and its binding is
         * placed in slot 17.
         */
        private val sIncludes = IncludedLayouts(23)

        /**
         * Resource ids of views that have no binding expressions, mapped to slots 18 to 22.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(1, arrayOf("banner_terminated_employee_view"), intArrayOf(17), intArrayOf(R.layout.banner_terminated_employee_view))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.consentErrorText, 18)
            sViewsWithIds.put(R.id.feedback_title, 19)
            sViewsWithIds.put(R.id.feedback_name, 20)
            sViewsWithIds.put(R.id.meetingsWidget, 21)
            sViewsWithIds.put(R.id.oooComposeList, 22)
        }
    }
}
