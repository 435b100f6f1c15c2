/*
 * Holds one employee's timesheet day as parcelable data: snake_case fields plus camelCase getters
 * that return those fields unchanged. The derived checks build on each other: isClockedIn and
 * hasFullDayLeave feed both isUnworked and workedStatus. getLeaveHours and hasShifts read the
 * leave list on their own. Nothing here changes state, so the checks can be called in any order.
 */
package com.zenvonor.hr.timesheets.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.zenvonor.hr.model.ClockedDateTime
import com.zenvonor.hr.model.ClockedTime
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DayModel(
    val date: LocalDate,
    val weekend: Boolean,
    val clock_in_pairs: List<ClockedDateTime>?,

    val manually_edited: Boolean,
    val pattern_difference: Double,
    val holiday: Boolean,

    val total_worked_hours: Double,
    val leaves: List<DayLeaveModel>?,

    val break_start: Int?,
    val permissions: DayPermissionsModel?,
    val clocked_time: List<ClockedTime>,

    val from: LocalDateTime,

    val day_of_week: String?,
    val over_limit: Boolean?,
    val system_clock_out: Boolean?,
    val clocked_in: Boolean?,

    val has_comments: Boolean,
    val comments_count: Int,
    val employee_id: String,

    val difference: Double,
    val overtime: Double,
    val break_length: Int,
    val to: LocalDateTime,
    val total_contract_hours: Double,

    val status_humanized: String?,
    val break_end: Int?,
    val status: WorkdayStatusModel,

    val working_day_length: Int?
) : Parcelable {

    // A day with no holiday, no open clock-in, no full-day leave and an empty time span
    fun isUnworked() = !holiday && !isClockedIn && !hasFullDayLeave() && Duration.between(to, from).seconds == 0L
    /**
     * Only the first leave's day part counts, and a null or empty leave list gives false.
     */
    fun hasFullDayLeave() = leaves?.firstOrNull()?.dayPart == PartDayModel.ALL_DAY
    /**
     * The last clocked pair decides: if it has no clock-out, the employee counts as still clocked
     * in. An empty list means not clocked in.
     */
    val isClockedIn: Boolean get() = clocked_time.isNotEmpty() && clocked_time.last().dateOut == null

    fun getLeaveHours(): Double {
        var h = 0.0
        leaves?.forEach {
            // Leave hours arrive as strings, and any that are null or don't parse count as zero,
            // so leaves of "4.5" and null sum to 4.5.
            h += it.hours?.toDoubleOrNull() ?: 0.0
        }
        return h
    }

    /**
     * Checks run in priority order: an open clock-in wins over overtime, and overtime wins over a
     * holiday or full-day leave. Only after those does the sign of difference decide, so
     * difference -1.5 with 6 worked hours gives HOURS_MISSING.
     */
    val workedStatus: DayWorkedStatus get() {
        return if (isClockedIn) {
            DayWorkedStatus.IN_PROGRESS
        } else if (overtime > 0) {
            DayWorkedStatus.OVERWORKED
        } else if (holiday || hasFullDayLeave()) {
            DayWorkedStatus.FIT
        } else {
            // A day with nothing worked is FIT whatever its difference.
            if (total_worked_hours == 0.0) DayWorkedStatus.FIT
            else {
                when {
                    difference == 0.0 -> DayWorkedStatus.FIT
                    difference < 0.0 -> DayWorkedStatus.HOURS_MISSING
                    else -> DayWorkedStatus.OVERWORKED
                }
            }
        }
    }

    // camelCase views of the JSON fields, as the timesheet screens read them
    val unworked: Boolean get() = isUnworked()
    val workdayStatus: WorkdayStatusModel get() = status
    val clockedTime: List<ClockedTime> get() = clocked_time
    val breakLength: Int get() = break_length
    val breakStart: Int? get() = break_start
    val breakEnd: Int? get() = break_end
    val totalContractHours: Double get() = total_contract_hours
    val totalWorkedHours: Double get() = total_worked_hours
    /**
     * expectedHours and workedHours return the same fields as totalContractHours and
     * totalWorkedHours under second names.
     */
    val expectedHours: Double get() = total_contract_hours
    val workedHours: Double get() = total_worked_hours
    val hasComments: Boolean get() = has_comments
    val commentsCount: Int get() = comments_count
    val employeeId: String get() = employee_id
    val manuallyEdited: Boolean get() = manually_edited
    val clockInPairs: List<ClockedDateTime>? get() = clock_in_pairs

    /**
     * Whether the day has time booked off the pattern (a public holiday or a leave): the timesheet
     * bar then draws it patterned instead of as overtime.
     */
    fun hasShifts(): Boolean = holiday || !leaves.isNullOrEmpty()
}
