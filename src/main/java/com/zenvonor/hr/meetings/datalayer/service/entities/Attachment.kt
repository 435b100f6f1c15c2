/*
 * Holds a file reference, made up of its name, URL and content type, read from JSON keys filename,
 * url and content_type.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachment (
    @Json(name = "filename") val filename: String,
    @Json(name = "url") val url: String,
    @Json(name = "content_type") val contentType: String,
)
