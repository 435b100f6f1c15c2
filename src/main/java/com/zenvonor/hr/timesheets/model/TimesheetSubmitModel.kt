/*
 * Pairs a workday with its optional overtime as one Parcelable value, written to and read from a
 * Parcel.
 */
package com.zenvonor.hr.timesheets.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TimesheetSubmitModel(
    val workday: WorkdayModel,
    val overtime: Overtime?,
) : Parcelable
