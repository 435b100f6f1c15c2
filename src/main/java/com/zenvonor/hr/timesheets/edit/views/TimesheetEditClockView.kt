/*
 * Shows the start and end of the worked span, plus an optional leave message, on the edit screen.
 * Each shown time can be tapped; the tap hands this view and the time, with 0 for start and 1 for
 * end, to ClockTimeClickListener.
 */
package com.zenvonor.hr.timesheets.edit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.overtime.TimeChangeListener
import app.overtime.setTextOrHide
import app.timesheet3.ClockTimeClickListener
import android.view.View
import android.widget.TextView
import app.ui.settings.DateUtils
import com.zenvonor.hr.R
import java.time.LocalTime

class TimesheetEditClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    /** The views of timesheet_edit_clock_view (a plain layout, found by id). */
    class Views(root: View) {
        val startTimeText: TextView = root.findViewById(R.id.clockStart)
        val endTimeText: TextView = root.findViewById(R.id.clockEnd)
        val timesheetWorkedInfo: TextView = root.findViewById(R.id.timesheet_worked_info)
        val timesheetLeaveInfo: TextView = root.findViewById(R.id.timesheet_leave_info)
    }

    val binding: Views = Views(LayoutInflater.from(context).inflate(R.layout.timesheet_edit_clock_view, this, true))

    var onClockStartChange: TimeChangeListener? = null
    var onClockEndChange: TimeChangeListener? = null

    fun setData(clock: Pair<LocalTime, LocalTime>?) {
        // A null pair changes nothing.
        clock?.run {
            val startTime = first
            val endTime = second
            with(binding) {
                startTimeText.apply {
                    // The old listener is removed before the text changes, and the new one holds
                    // the time now on screen.
                    setOnClickListener(null)
                    text = DateUtils.formatTime(startTime)
                    setOnClickListener(ClockTimeClickListener(startTime, this@TimesheetEditClockView, 0))
                }

                endTimeText.apply {
                    setOnClickListener(null)
                    text = DateUtils.formatTime(endTime)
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
