/*
 * Handles the confirm click of a time picker for the timesheet break editor and passes the chosen
 * hour and minute to one of the view's listeners. Type 0 reports a break start, 1 a break end, and
 * any other type a break length.
 */
package app.timesheet3

import android.view.View

import app.ui.settings.DateUtils
import com.google.android.material.timepicker.MaterialTimePicker
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditBreakView
import java.time.Duration
import java.time.LocalTime

class BreakTimeClickListener2(private val view: TimesheetEditBreakView, private val timePicker: MaterialTimePicker, private val type: Int) : View.OnClickListener {
    /**
     * The two-argument form picks type 2, the duration branch.
     */
    constructor(timePicker: MaterialTimePicker, view: TimesheetEditBreakView) : this(view, timePicker, 2)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val callback = view.onBreakStartChange
                if (callback != null) {
                    callback.onTimeSelected(timePicker.hour, timePicker.minute)
                }
            }
            1 -> {
                val callback = view.onBreakEndChange
                if (callback != null) {
                    callback.onTimeSelected(timePicker.hour, timePicker.minute)
                }
            }
            else -> {
                val hour = timePicker.hour
                val minute = timePicker.minute
                // The picker's hour and minute are shown as a clock time, then read again as a
                // length: 1 h 30 min gives 60 * 1 + 30 = 90 minutes.
                view.binding.subtitleText.text = DateUtils.formatTime(LocalTime.of(hour, minute))
                val totalBreakTime = (60 * hour) + minute
                val duration = Duration.ofMinutes(totalBreakTime.toLong())
                view.onBreakDurationChange?.onDurationSelected(duration)
            }
        }
    }
}
