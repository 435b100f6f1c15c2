/*
 * Groups one period's overtime: an optional policy, its categories and its entries, passed between
 * screens as a Parcelable.
 */
package com.zenvonor.hr.timesheets.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Overtime(
    val period: String,
    val policy: Policy?,
    val categories: List<OvertimeCategory>,
    val overtimeEntries: List<OvertimeEntry>
): Parcelable {
    // The names the submit screen reads.
    val entries: List<OvertimeEntry> get() = overtimeEntries
}
