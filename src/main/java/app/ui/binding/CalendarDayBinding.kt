/*
 * Binds one day cell of a leave calendar to a time-off item and three nullable counts. Each setter
 * stores its value, sets one dirty bit (used 1, timeOffItem 2, total 4, balance 8) and schedules a
 * rebind, while invalidateAll sets bit 16. executeBindings takes and clears the flags under the
 * lock, then updates only the views whose mask matches; each mask is a variable's bit plus 16. The
 * counts are written straight into View.visibility, so a null count unboxes to 0 and shows its
 * view.
 */
package app.ui.binding

import app.ui.progress.setResolvedText
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.google.android.material.card.MaterialCardView
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel
import com.zenvonor.hr.model.StatusCodeModel
import status.getStatusTextRes
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Slots 0 to 9 of the mapped array are views found by their binding tags, and slots 10 and 11 are
 * found by id through calendarViewIds.
 */
class CalendarDayBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : LeaveCalendarBaseBinding(
    null,
    view,
    bindings[5] as View,
    bindings[8] as TextView,
    bindings[7] as TextView,
    bindings[6] as TextView,
    bindings[2] as LinearLayout,
    bindings[9] as TextView
){

    // 脏标记
    var mDirtyFlags: Long = -1L

    // UI 控件
    val dayTextView: TextView
    val dayNumberView: TextView
    val indicatorView: View

    // 静态配置
    companion object {

        @JvmField
        val calendarViewIds = SparseIntArray()

        init {

            calendarViewIds.put(
                R.id.new_calendar_card,
                10
            )

            calendarViewIds.put(
                R.id.icon,
                11
            )
        }
    }

    // 构造函数
    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(
            null,
            view,
            12,
            null,
            calendarViewIds
        )
    )

    init {

        val newCalendarCard =
            bindings[10] as MaterialCardView

        val icon =
            bindings[11] as ImageView

        // The tags that mapBindings used to locate the bound views are cleared once those views
        // are found.
        divider.tag = null

        (bindings[0] as FrameLayout).tag = null

        indicatorView =
            bindings[1] as View

        indicatorView.tag = null

        dayTextView =
            bindings[3] as TextView

        dayTextView.tag = null

        dayNumberView =
            bindings[4] as TextView

        dayNumberView.tag = null

        titleText.tag = null
        valueText.tag = null
        unitText.tag = null
        container.tag = null
        labelText.tag = null

        setRootTag(view)

        // invalidateAll replaces the initial -1 with 16, so the first pass still fills every view.
        invalidateAll()
    }

    override fun executeBindings() {

        // ====== 脏标记 ======
        var dirty: Long
        // Reading and zeroing the flags under the lock means a setter that runs during the pass
        // sets a fresh bit for the next rebind instead of being lost.
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0L
        }

        // ====== 数据读取 ======
        val used = mUsed
        val viewModel = mTimeOffItem
        val total = mTotal
        val balance = mBalance

        var day: String? = null
        var dayText: String? = null
        var date: String? = null
        var leaveName: String? = null
        var unit: String? = null
        var statusCode: StatusCodeModel? = null

        // ====== 条件值 ======
        var balanceSafe = 0
        var totalSafe = 0
        var usedSafe = 0

        // ====== 数据处理分支 ======
        if ((dirty and 18L) != 0L) {
            viewModel?.let {
                day = it.dayText
                dayText = it.dayNumber
                date = it.dateRange
                leaveName = it.titleRef
                unit = it.subtitle
                statusCode = it.statusCode
            }
        }

        // ====== 条件判断 ======
        if ((dirty and 20L) != 0L) {
            // Masks 20, 24 and 17 pair total, balance and used with 16. Each count is unboxed so
            // that null becomes 0, then written as a visibility value: for example, total 8 hides
            // the container with View.GONE, and a null total shows it.
            usedSafe = ViewDataBinding.safeUnbox(total)
        }

        if ((dirty and 24L) != 0L) {
            balanceSafe = ViewDataBinding.safeUnbox(balance)
        }

        if ((dirty and 17L) != 0L) {
            totalSafe = ViewDataBinding.safeUnbox(used)
        }

        // ====== UI 更新 ======
        if ((dirty and 24L) != 0L) {
            divider.visibility = balanceSafe
        }

        if ((dirty and 17L) != 0L) {
            indicatorView.visibility = totalSafe
        }

        if ((dirty and 18L) != 0L) {
            TextViewBindingAdapter.setText(dayTextView, day)
            TextViewBindingAdapter.setText(dayNumberView, dayText)
            // titleText shows the subtitle and unitText shows the titleRef, both through
            // setResolvedText instead of the plain setText adapter.
            titleText.setResolvedText(unit)
            TextViewBindingAdapter.setText(valueText, date)
            unitText.setResolvedText(leaveName)
            labelText.setText(getStatusTextRes(statusCode))

            // APPROVED gives the checkbox and DECLINED the cross; any other status, including
            // null, gives the clock. The icon is placed at the start with its intrinsic bounds.
            labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                labelText.context.getDrawable(
                    when (statusCode) {
                        StatusCodeModel.APPROVED -> R.drawable.ic_bright_checkbox
                        StatusCodeModel.DECLINED -> R.drawable.ic_status_cross
                        else -> R.drawable.ic_clock_solid
                    }
                ),
                null,
                null,
                null
            )

            labelText.refreshDrawableState()
        }

        if ((dirty and 20L) != 0L) {
            container.visibility = usedSafe
        }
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
     * Assigning 16 instead of OR-ing it loses nothing, since bit 16 alone selects every branch of
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so nothing here marks the binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // 没有可观察的字段
        return false
    }

    /**
     * Each setter stores its value, sets its bit under the lock, notifies with its numeric
     * property id, then calls requestRebind to schedule executeBindings.
     */
    override fun setTimeOffItem(
        argTimeOffItem: EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel?
    ) {
        mTimeOffItem = argTimeOffItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(17)
        requestRebind()
    }

    override fun setBalance(argBalance: Int?) {
        mBalance = argBalance
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(24)
        requestRebind()
    }

    override fun setUsed(argUsed: Int?) {
        mUsed = argUsed
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(28)
        requestRebind()
    }

    override fun setTotal(argTotal: Int?) {
        mTotal = argTotal
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(30)
        requestRebind()
    }

    /**
     * An id outside the four returns false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.zenvonor.hr.BR.timeOffItem -> setTimeOffItem(variable as EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel?)
            com.zenvonor.hr.BR.balance -> setBalance(variable as Int?)
            com.zenvonor.hr.BR.used -> setUsed(variable as Int?)
            com.zenvonor.hr.BR.total -> setTotal(variable as Int?)
            else -> return false
        }
        return true
    }
}
