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

}
