/*
 * Holds one flag, edit, that a timesheet day carries in its nullable permissions field.
 */
package com.zenvonor.hr.timesheets.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DayPermissionsModel(
    val edit: Boolean
): Parcelable
