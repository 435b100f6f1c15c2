/*
 * Holds one overtime entry read from JSON: start and end values as Long plus its list of category
 * splits, and can be passed in Android parcels.
 */
package com.zenvonor.hr.api.responses

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OvertimeEntryEntity(
    @Json(name = "start_date") val startDate: Long,
    @Json(name = "end_date") val endDate: Long,
    @Json(name = "categories") val categories: List<OvertimeSplitEntity>
) : Parcelable
