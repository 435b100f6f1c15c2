package com.zenvonor.hr.timesheets.edit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.overtime.TimeChangeListener
import app.overtime.setTextOrHide
import app.timesheet3.ClockTimeClickListener
import app.ui.binding.FourTextItemBinding
import app.ui.settings.toTimeFormat
import java.time.LocalTime

class TimesheetEditClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    private val binding: FourTextItemBinding = FourTextItemBinding.inflate(LayoutInflater.from(context), this, true)

    var onClockStartChange: TimeChangeListener? = null
    var onClockEndChange: TimeChangeListener? = null

    /**
     * Null leaves the current times and listeners untouched.
     */
    fun setData(clock: Pair<LocalTime, LocalTime>?) {
        clock?.run {
            val startTime = first
            val endTime = second
            with(binding) {
                startTimeText.apply {
                    // The listener is rebuilt on every call so it captures the time just
                    // displayed. Index 0 is start, 1 is end.
                    setOnClickListener(null)
                    text = startTime.toTimeFormat()
                    setOnClickListener(ClockTimeClickListener(startTime, this@TimesheetEditClockView, 0))
                }

                endTimeText.apply {
                    setOnClickListener(null)
                    text = endTime.toTimeFormat()
                    setOnClickListener(ClockTimeClickListener(endTime, this@TimesheetEditClockView, 1))
                }
            }
        }
    }

    fun setLeaveMessage(leaveMessage: String) {
        with(binding){
            timesheetLeaveInfo.setTextOrHide(leaveMessage)
        }
    }
}
