/*
 * Handles a picked end time by storing it on the fragment's view model, republishing the work
 * range, and triggering recalculation.
 */
package app.timesheet2

import com.zenvonor.hr.timesheets.edit.TimesheetEditFragment
import app.overtime.TimeChangeListener
import java.time.LocalTime

internal class EndTimeCallback(
    val fragment: TimesheetEditFragment
) : TimeChangeListener {

    override fun onTimeSelected(hour: Int, minute: Int) {
        val viewModel = fragment.viewModel
        // LocalTime.of throws DateTimeException for an hour outside 0–23 or a minute outside 0–59.
        val time = LocalTime.of(hour, minute)
        viewModel.endTime = time
        viewModel.workTimeRange.value = Pair(viewModel.startTime, time)
        viewModel.onTimeChanged()
    }
}
