/*
 * Groups a DayModel with its label, all-day and half-day flags, breaks, time range and note.
 */
package app.timesheet4

import com.zenvonor.hr.timesheets.model.DayModel

class DayDetails(
    val day: DayModel?,
    val label: String?,
    val isAllDay: Boolean,
    val isHalfDay: Boolean,
    val breakList: List<Any?>,
    val timeRange: String?,
    val note: String?
)
