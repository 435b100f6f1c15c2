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
): Parcelable
