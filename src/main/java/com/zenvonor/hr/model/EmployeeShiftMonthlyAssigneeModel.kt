/*
 * Parcelable assignee in which every field is nullable and defaults to null, with id stored as an
 * Int.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeShiftMonthlyAssigneeModel(
    val image: String? = null,
    val fullName: String? = null,
    val id: Int? = null,
    val position: String? = null
) : Parcelable
