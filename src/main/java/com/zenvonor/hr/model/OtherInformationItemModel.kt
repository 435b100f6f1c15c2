/*
 * Carries one row of hours, rate, description and totals; Parcelable, so it can pass through
 * Android bundles.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherInformationItemModel(

    val hours: String? = null,

    val description: String? = null,

    val total: String? = null,

    val totalToDate: String? = null,

    val rate: String? = null,

    val sum: Boolean? = null,
) : Parcelable
