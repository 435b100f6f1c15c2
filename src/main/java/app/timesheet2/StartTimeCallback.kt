/*
 * Handles a picked time by storing it as the view model's breakStartTime, republishing the break
 * range, and triggering recalculation.
 */
package app.timesheet2

import com.zenvonor.hr.timesheets.edit.TimesheetEditFragment
import app.overtime.TimePickListener
import java.time.LocalTime

internal class StartTimeCallback(
    val fragment: TimesheetEditFragment
) : TimePickListener {

    override fun onTimeSelected(hour: Int, minute: Int) {
        val viewModel = fragment.viewModel
        val time = LocalTime.of(hour, minute)
        viewModel.breakStartTime = time
        // The pair keeps the break end time that is currently stored.
        viewModel.breakTimeRange.value = Pair(time, viewModel.breakEndTime)
        viewModel.onTimeChanged()
    }
}
