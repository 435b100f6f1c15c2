/*
 * Describes a meeting to send as JSON, each property renamed to its snake_case key by @Json;
 * title, date and both times must be non-null, while template id, description and location may be
 * null.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingRequest(
    @Json(name = "template_id")
    val templateId: String?,

    @Json(name = "title")
    val title: String,

    @Json(name = "description")
    val description: String?,

    @Json(name = "meeting_date")
    val meetingDate: String,

    @Json(name = "meeting_start_time")
    val meetingStartTime: String,

    @Json(name = "meeting_end_time")
    val meetingEndTime: String,

    @Json(name = "location")
    val location: String?,
)
