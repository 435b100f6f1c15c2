/*
 * Parcelable record of one additions line: total, total to date, description and sum flag, all
 * nullable and defaulting to null.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionsItemModel(
    val total: String? = null,
    val totalToDate: String? = null,
    val description: String? = null,
    val sum: Boolean? = null): Parcelable
