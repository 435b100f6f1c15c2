/*
 * Holds a parcelable time-off selection whose start and end dates default to null and whose two
 * day counts default to zero.
 */
package com.zenvonor.hr.timeoff

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeOffDate(
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
    val daysSelected: Int = 0,
    val availableDaysSelected: Int = 0
) : Parcelable
