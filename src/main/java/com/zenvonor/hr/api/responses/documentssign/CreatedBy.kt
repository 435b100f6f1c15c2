/*
 * Holds a creator's id, full name and image as non-null strings, decoded from JSON by a generated
 * Moshi adapter and passable as an Android Parcelable.
 */
package com.zenvonor.hr.api.responses.documentssign

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
@Keep
data class CreatedBy(
    @Json(name = "id")
    val id: String,
    @Json(name = "full_name")
    val fullName: String,
    @Json(name = "image")
    val image: String,
): Parcelable
