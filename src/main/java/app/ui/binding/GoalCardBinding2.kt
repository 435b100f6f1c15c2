/*
 * Binds a goal card layout to a PerformanceNamingViewModel, pushing nine LiveData values into
 * texts, visibilities, a pie chart and a status view. LiveData slot n, from 0 to 8, owns dirty bit
 * 1 shl n; bit 9 (0x200) marks a new view model and bit 10 (0x400) a full invalidation.
 * setGoalViewModel and onFieldChange set bits and a rebind gets scheduled. executeBindings
 * snapshots and clears the bits, re-reads only the matching fields, then writes the matching
 * views. Chart and status observers attach through observeInstead and are swapped only when the
 * LiveData object changes.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter

import app.ui.progress.setVisibilityFromLiveData

import app.ui.progress.setResolvedText

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindingadapters.StatusTextObserver
import charts.PieChartObserver
import com.github.mikephil.charting.charts.PieChart
import com.zenvonor.hr.R
import app.support.findActivity
import app.support.observeInstead
import nl.dionsegijn.konfetti.xml.KonfettiView

/**
 * Slots 9, 12 and 14 reach the superclass through the id table below.
 */
class GoalCardBinding2 private constructor(view: View, bindings: Array<Any?>) : DashboardBinding(
    null,
    view,
    bindings[14] as LinearLayout?,
    bindings[5] as TextView?,
    bindings[2] as PieChart?,
    bindings[3] as TextView?,
    bindings[7] as TextView?,
    bindings[12] as ConstraintLayout?,
    bindings[9] as KonfettiView?,
    bindings[4] as TextView?
) {
    companion object {

        @JvmField
        val viewIdToIndex: SparseIntArray = SparseIntArray()

        init {
            viewIdToIndex.put(R.id.goals_card, 8)
            viewIdToIndex.put(R.id.konfetti_view, 9)
            viewIdToIndex.put(R.id.goal_background_circle, 10)
            viewIdToIndex.put(R.id.linear_layout, 11)
            viewIdToIndex.put(R.id.goals_sub_layout, 12)
            viewIdToIndex.put(R.id.goals_sub_due, 13)
            viewIdToIndex.put(R.id.additional_views, 14)
        }
    }

    @JvmField
    var dirtyFlags = -1L

    @JvmField
    val goalIcon: ImageView

    @JvmField
    val goalDueText: TextView

    private var observedGoal: androidx.lifecycle.LiveData<*>? = null
    /**
     * detachGoal holds what observeInstead returned for the current goal observer and is handed
     * back on the next swap; detachStatus does the same for the status observer.
     */
    private var detachGoal: (() -> Unit)? = null
    private var observedStatus: androidx.lifecycle.LiveData<*>? = null
    private var detachStatus: (() -> Unit)? = null

    /**
     * Asks mapBindings for 15 slots, indexes 0 to 14, which covers the highest index the private
     * constructor reads.
     */
    constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 15, null, viewIdToIndex))

    init {
        labelText.setTag(null)
        chart.setTag(null)
        totalText.setTag(null)
        percentText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        goalIcon = bindings[1] as ImageView
        goalIcon.setTag(null)
        goalDueText = bindings[6] as TextView
        goalDueText.setTag(null)
        valueText.setTag(null)
        setRootTag(view)
        // Schedules the first full bind, with bit 10 covering every field.
        invalidateAll()
    }

    public override fun executeBindings() {
        val l: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        // The goal item's view model under the names GoalsAdapter fills: title, subtitle,
        // amountText (progress), dateLabel (due), statusText, reimbursable (the goal status),
        // goals (the goal item), emptyStateVisibility (icon) and contentVisibility (chart).
        val viewModel = this.mViewModel
        var statusText: String? = null
        val title: String?
        val subtitle: String?
        val iconVisibility: androidx.lifecycle.LiveData<*>?
        val goal: androidx.lifecycle.LiveData<*>?
        val chartVisibility: androidx.lifecycle.LiveData<*>?
        val progressText: String?
        val status: androidx.lifecycle.LiveData<*>?
        val dueText: String?
        if ((0x7ffL and l) != 0L) {
            // Each field's mask is its own bit plus 0x600, so a new model or invalidateAll
            // re-reads every field, while one LiveData change re-reads only its own. A subtitle
            // change sets 0x2, so only the 0x602 branches here and below run.
            if ((l and 0x601L) != 0L) {
                val titleData = viewModel?.title
                // updateLiveDataRegistration(n, data) registers field n for observation, so its later changes come back
                // through onFieldChange with localFieldId n.
                updateLiveDataRegistration(0, titleData)
                // Values become strings through toString(); a null model, LiveData or value gives
                // null.
                title = titleData?.getValue()?.toString()
            } else {
                title = null
            }
            if ((l and 0x602L) != 0L) {
                val subtitleData = viewModel?.subtitle
                updateLiveDataRegistration(1, subtitleData)
                subtitle = subtitleData?.getValue()?.toString()
            } else {
                subtitle = null
            }
            if ((l and 0x604L) != 0L) {
                iconVisibility = viewModel?.emptyStateVisibility
                updateLiveDataRegistration(2, iconVisibility)
                if (iconVisibility != null) {
                    val iconVisibilityValue = iconVisibility.getValue()
                }
            } else {
                iconVisibility = null
            }
            if ((l and 0x608L) != 0L) {
                goal = viewModel?.goals
                updateLiveDataRegistration(3, goal)
                if (goal != null) {
                    val goalValue = goal.getValue()
                }
            } else {
                goal = null
            }
            if ((l and 0x610L) != 0L) {
                chartVisibility = viewModel?.contentVisibility
                updateLiveDataRegistration(4, chartVisibility)
                if (chartVisibility != null) {
                    val chartVisibilityValue = chartVisibility.getValue()
                }
            } else {
                chartVisibility = null
            }
            if ((l and 0x620L) != 0L) {
                val progressTextData = viewModel?.amountText
                updateLiveDataRegistration(5, progressTextData)
                progressText = progressTextData?.getValue()?.toString()
            } else {
                progressText = null
            }
            if ((l and 0x640L) != 0L) {
                status = viewModel?.reimbursable
                updateLiveDataRegistration(6, status)
                if (status != null) {
                    val statusValue = status.getValue()
                }
            } else {
                status = null
            }
            if ((l and 0x680L) != 0L) {
                val dueTextData = viewModel?.dateLabel
                updateLiveDataRegistration(7, dueTextData)
                dueText = dueTextData?.getValue()?.toString()
            } else {
                dueText = null
            }
            // statusText keeps its initial null when this LiveData is absent.
            if ((l and 0x700L) != 0L) {
                val statusTextData = viewModel?.statusText
                updateLiveDataRegistration(8, statusTextData)
                if (statusTextData != null) {
                    statusText = statusTextData.getValue()?.toString()
                }
            }
        } else {
            statusText = null
            title = null
            subtitle = null
            iconVisibility = null
            goal = null
            chartVisibility = null
            progressText = null
            status = null
            dueText = null
        }
        // Views are written only for the bits that were set, using the values read above.
        if ((l and 0x602L) != 0L) {
            TextViewBindingAdapter.setText(labelText, subtitle)
        }
        if ((l and 0x608L) != 0L) {
            val chart = chart
            // The activity found from the chart view is passed as the observer's owner, and
            // PieChartObserver then feeds the chart on each goal update.
            val owner = chart.findActivity()
            // The comparison is by identity, so the observer is replaced only when a different
            // LiveData object arrives, not when its value changes.
            if (goal !== observedGoal) {
                detachGoal = goal.observeInstead(owner, PieChartObserver(chart, 2), detachGoal)
                // If observeInstead returns null, observedGoal stays null, so the next pass with
                // the same goal tries to attach again.
                observedGoal = goal.takeIf { detachGoal != null }
            }
        }
        if ((l and 0x610L) != 0L) {
            // One visibility LiveData drives both the chart and the total text.
            chart.setVisibilityFromLiveData(chartVisibility)
            totalText.setVisibilityFromLiveData(chartVisibility)
        }
        if ((l and 0x620L) != 0L) {
            TextViewBindingAdapter.setText(totalText, progressText)
        }
        if ((l and 0x640L) != 0L) {
            val statusView = percentText
            val owner = statusView.findActivity()
            if (status !== observedStatus) {
                // Uses the same swap as the goal observer, with a StatusTextObserver writing into
                // percentText.
                detachStatus = status.observeInstead(owner, StatusTextObserver(statusView, 1), detachStatus)
                observedStatus = status.takeIf { detachStatus != null }
            }
        }
        if ((l and 0x700L) != 0L) {
            // percentText also receives the resolved status text, and in the same pass this runs
            // after any observer swap above.
            percentText.setResolvedText(statusText)
        }
        if ((l and 0x604L) != 0L) {
            goalIcon.setVisibilityFromLiveData(iconVisibility)
        }
        if ((l and 0x680L) != 0L) {
            goalDueText.setResolvedText(dueText)
        }
        if ((l and 0x601L) != 0L) {
            TextViewBindingAdapter.setText(valueText, title)
        }
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings().
     */
    override fun setGoalViewModel(goalViewModel: app.view.PerformanceNamingViewModel?) {
        // Storing the model and setting 0x200 makes every field branch in executeBindings run, so
        // all nine LiveData are re-read from the new model and their slots re-registered. A null
        // model registers null in each slot and sets each bound text to null.
        this.mViewModel = goalViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        // Notifies listeners of the goalViewModel property before scheduling the rebind.
        notifyPropertyChanged(com.zenvonor.hr.BR.goalViewModel)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only the goalViewModel id is accepted, and the cast throws for a value of any other
        // type.
        if (com.zenvonor.hr.BR.goalViewModel == variableId) {
            setGoalViewModel(variable as app.view.PerformanceNamingViewModel?)
            return true
        }
        return false
    }

    public override fun hasPendingBindings(): Boolean {
        // Reads under the same lock that executeBindings takes its snapshot under.
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x400 outright and drops any pending bits, because bit 10 already hits every
            // mask.
            dirtyFlags = 1024L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Slot n with field 0 ORs in bit 1 shl n (slot 5 gives 0x20) and returns true so the base
        // class schedules a rebind. Any other field id or slot returns false.
        when (localFieldId) {
            0 -> {
                val liveData = obj as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                        return true
                    }
                }
            }
            1 -> {
                val liveData = obj as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                        return true
                    }
                }
            }
            2 -> {
                val liveData = obj as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                        return true
                    }
                }
            }
            3 -> {
                val liveData = obj as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 8L
                        return true
                    }
                }
            }
            4 -> {
                val liveData = obj as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                        return true
                    }
                }
            }
            5 -> {
                val liveData = obj as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                        return true
                    }
                }
            }
            6 -> {
                val liveData = obj as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                        return true
                    }
                }
            }
            7 -> {
                val liveData = obj as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80L
                        return true
                    }
                }
            }
            8 -> {
                val liveData = obj as androidx.lifecycle.MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100L
                        return true
                    }
                }
            }
            else -> {
            }
        }
        return false
    }
}
