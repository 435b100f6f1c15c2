/*
 * Holds one checkable item with an id, its text, a completed flag, and an isPrivate flag read from
 * JSON key private.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckElement (
    @Json(name = "id") val id: String,
    @Json(name = "text") val text: String,
    @Json(name = "completed") val completed: Boolean,
    @Json(name = "private") val isPrivate: Boolean
)
