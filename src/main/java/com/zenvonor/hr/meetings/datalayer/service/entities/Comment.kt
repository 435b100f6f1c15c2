/*
 * Holds a comment's text, its date kept as a raw string, an optional Attachment and the Employee
 * who wrote it.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Comment (
    @Json(name = "text") val text: String,
    @Json(name = "date") val date: String,
    @Json(name = "attachment") val attachment: Attachment?,
    @Json(name = "author") val author: Employee,
)
