/*
 * Shows a payout and a vacation overtime amount as times of day and wires a minus button under
 * each. Each setData call converts the model's second counts with LocalTime.MIN.plusSeconds,
 * writes the formatted text, and registers a fresh OvertimeClickListener per button with that
 * value and this view. The two change-listener properties just read and write private fields;
 * nothing in this file calls them.
 */
package com.zenvonor.hr.timesheets.submit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import bindings.TimesheetOvertimeBinding
import clicks.OvertimeClickListener
import durations.DurationChangeListener
import models.OvertimeModel
import timeformat.format
import java.time.LocalTime

class TimesheetOvertimeView(context: Context, set: AttributeSet?) : FrameLayout(context, set, 0) {

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this FrameLayout's child. The
     * views are then reached only through this binding.
     */
    private val binding: TimesheetOvertimeBinding

    init {
        binding = TimesheetOvertimeBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var vacationDurationChangeListener: DurationChangeListener? = null
    private var payoutDurationChangeListener: DurationChangeListener? = null

    /**
     * These setters only store the callback, so replacing one drops the earlier callback.
     */
    var onPayoutDurationChange: DurationChangeListener?
        get() = payoutDurationChangeListener
        set(onPayoutDurationChanged) { payoutDurationChangeListener = onPayoutDurationChanged }

    var onVacationDurationChange: DurationChangeListener?
        get() = vacationDurationChangeListener
        set(onVacationDurationChanged) { vacationDurationChangeListener = onVacationDurationChanged }

    fun setData(overtime: OvertimeModel) {
        // plusSeconds wraps modulo one day, so 90000 seconds (25 h) yields 01:00. Durations of a
        // day or more lose whole days.
        val payoutValue = LocalTime.MIN.plusSeconds(overtime.payout.seconds)
        val vacationValue = LocalTime.MIN.plusSeconds(overtime.vacation.seconds)
        binding.timesheetOvertimePayout.text = payoutValue.format()
        binding.timesheetOvertimeVacation.text = vacationValue.format()
        // Last argument selects the target: 0 = payout, 1 = vacation
        binding.payoutMinusBtn.setOnClickListener(OvertimeClickListener(
            payoutValue,
            this,
            0
        ))
        // Calling setData again replaces both click listeners, so each button always holds the
        // value from the latest call.
        binding.vacationMinusBtn.setOnClickListener(OvertimeClickListener(
            vacationValue,
            this,
            1
        ))
    }
}
