package com.zenvonor.hr.timesheets.model

import android.annotation.SuppressLint
import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class WorkdayModel(
    val total_hrs: Double,
    val status_code: WorkdayStatusModel?,
    val permissions: WorkdayPermissionsModel?,
    val days: ArrayList<DayModel>,
    val overtime: Double,
    val contract_hours: Double,
    val overtime_split: Boolean,
    val status: String?
) : Parcelable {

    /**
     * Throws NoSuchElementException when days is empty; the first list entry is taken as-is,
     * whatever its date order.
     */
    fun getFirstDate(): LocalDate {
        return days.first().date
    }


    // camelCase views of the JSON fields, as the timesheet screens read them
    val statusCode: WorkdayStatusModel? get() = status_code
    val totalHours: Double get() = total_hrs
    val contractHours: Double get() = contract_hours
    val overtimeSplit: Boolean get() = overtime_split
    /** The period's first day. */
    val startDate: LocalDate get() = getFirstDate()
    /** The worked total of the period in hours. */
    val hoursWorked: Double get() = total_hrs

    /** The number of days of the period with worked time, e.g. "3 days" (null when none). */
    val totalDaysString: String? get() = days.count { it.total_worked_hours > 0.0 }.takeIf { it > 0 }?.let { if (it == 1) "1 day" else "$it days" }

    /** The worked total of the period, e.g. "37h 30m". */
    val totalTimeString: String get() = hoursText(total_hrs)

    /** The contracted hours of the period, e.g. "40h" (null without a contract). */
    val totalHoursString: String? get() = contract_hours.takeIf { it > 0.0 }?.let { hoursText(it) }

    /** Decimal hours as hours and minutes (7.75 gives "7h 45m"; no minutes gives "8h"), as TimesheetFormatter.formatHours. */
    private fun hoursText(hours: Double): String {
        val seconds = (hours * 3600).toLong()
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        return if (m == 0L) "${h}h" else "${h}h ${m}m"
    }
}
