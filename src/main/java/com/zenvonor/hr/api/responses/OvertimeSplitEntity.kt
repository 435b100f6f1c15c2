/*
 * Holds one overtime split read from JSON: id, total, with_salary and with_leave as Int values,
 * and can be passed in Android parcels.
 */
package com.zenvonor.hr.api.responses

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OvertimeSplitEntity(
    @Json(name = "id") val id: Int,
    @Json(name = "total") val total: Int,
    @Json(name = "with_salary") val withSalary: Int,
    @Json(name = "with_leave") val withLeave: Int
) : Parcelable
