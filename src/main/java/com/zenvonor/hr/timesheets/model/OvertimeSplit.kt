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
): Parcelable
