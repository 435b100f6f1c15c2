package com.zenvonor.hr.timesheets.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelling an entry also parcels every nested split it holds.
 */
@Parcelize
data class OvertimeEntry(
    val startDate: Long,
    val endDate: Long,
    val overtimeSplits: List<OvertimeSplit>
): Parcelable {
    // The names the submit screen reads: the splits, and the entry's first and last second.
    val splits: List<OvertimeSplit> get() = overtimeSplits
    val start: Long get() = startDate
    val end: Long get() = endDate
}
