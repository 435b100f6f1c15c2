/*
 * Holds one reviewee as read from JSON. Every field is nullable, so an object with missing keys
 * still parses.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingReviewee(
    @Json(name = "id")
    val id: String?,
    @Json(name = "full_name")
    val fullName: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "authenticable")
    val authenticable: Boolean?
)
