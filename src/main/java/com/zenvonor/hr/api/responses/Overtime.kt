/*
 * Parcelable overtime summary for one period string, with an optional policy, its categories and
 * its entries; only policy is declared nullable.
 */
package com.zenvonor.hr.api.responses

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Overtime (
    @Json(name = "period")
    val period: String,

    @Json(name = "policy")
    val policy: Policy?,

    @Json(name = "categories")
    val categories: List<OvertimeCategory>,

    @Json(name = "overtime_entries")
    val overtimeEntries: List<OvertimeEntryEntity>
): Parcelable
