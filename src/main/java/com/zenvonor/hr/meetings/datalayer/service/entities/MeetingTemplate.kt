/*
 * Holds a meeting template as read from JSON. All four fields are nullable, so missing keys leave
 * nulls instead of failing.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingTemplate(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name ="description")
    val description: String?,
    @Json(name ="has_performance_review")
    val hasPerformanceReview: Boolean?
)
