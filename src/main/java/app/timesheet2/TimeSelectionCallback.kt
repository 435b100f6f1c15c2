/*
 * Routes a picked time by pickerType to one of two view model fields. It then updates the matching
 * range pair and triggers recalculation.
 */
package app.timesheet2

import com.zenvonor.hr.timesheets.edit.TimesheetEditFragment
import app.overtime.TimePickListener
import java.time.LocalTime

// pickerType 0 picks the start time, any other value the break end time
internal class TimeSelectionCallback(
    val fragment: TimesheetEditFragment,
    val pickerType: Int
) : TimePickListener {

    override fun onTimeSelected(hour: Int, minute: Int) = when (pickerType) {
        0 -> {
            val viewModel = fragment.viewModel
            val time = LocalTime.of(hour, minute)
            viewModel.startTime = time
            // The picked start is paired with whatever end time was last stored, so the range can
            // be reversed until the end is picked.
            viewModel.workTimeRange.value = Pair(time, viewModel.endTime)
            viewModel.onTimeChanged()
        }
        else -> {
            val viewModel = fragment.viewModel
            val time = LocalTime.of(hour, minute)
            viewModel.breakEndTime = time
            viewModel.breakTimeRange.value = Pair(viewModel.breakStartTime, time)
            // onTimeChanged runs after both the field and the range hold the new time.
            viewModel.onTimeChanged()
        }
    }
}
