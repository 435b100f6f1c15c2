/*
 * Holds four Boolean flags named cancel, submit, approve and decline together as one Parcelable
 * value.
 */
package com.zenvonor.hr.timesheets.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class WorkdayPermissionsModel(
    val cancel: Boolean,
    val submit: Boolean,
    val approve: Boolean,
    val decline: Boolean
) : Parcelable
