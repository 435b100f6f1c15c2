/*
 * Parcelable overtime category with a numeric id and total, a title, and an optional sub type read
 * from the sub_type key.
 */
package com.zenvonor.hr.api.responses

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OvertimeCategory (
    @Json(name = "id")
    val id: Int,

    @Json(name = "title")
    val title: String,

    @Json(name = "sub_type")
    val subType: String?,

    @Json(name = "total")
    val total: Int
): Parcelable
