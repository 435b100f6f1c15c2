package com.zenvonor.hr.timesheets.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each split carries its whole category object, not just the id.
 */
@Parcelize
data class OvertimeSplit(
    val id: Int,
    val total: Int,
    val overtimeCategory: OvertimeCategory,
    val withLeave: Int,
    val withSalary: Int,
    val showError: Boolean
): Parcelable {
    // The names the submit screen reads: the category, the seconds paid out and given as time off
    // in lieu, whether the split is flagged, and the most that may be split (the overtime total).
    val category: OvertimeCategory get() = overtimeCategory
    val payoutSeconds: Int get() = withSalary
    val toilSeconds: Int get() = withLeave
    val isInvalid: Boolean get() = showError
    val maxSeconds: Int get() = total
}
