package com.zenvonor.hr.timesheets.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Nothing here enforces that date_start falls on or before date_end.
 */
@Parcelize
data class WorkdaysPeriodModel(
    val date_start: LocalDate,
    val date_end: LocalDate,
    val label: String
) : Parcelable {
    // camelCase views of the JSON fields, as the timesheet screens read them
    val dateStart: LocalDate get() = date_start
    val dateEnd: LocalDate get() = date_end
}
