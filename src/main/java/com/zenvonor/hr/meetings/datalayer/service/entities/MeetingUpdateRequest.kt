/*
 * Carries the body for updating a meeting. Title, date and both times are non-null Strings and the
 * two goal flags are non-null Booleans, while description and location may be null.
 * includesPersonalGoals maps to the key includes_personal_development_goals.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingUpdateRequest(
    @Json(name ="title")
    val title: String,
    @Json(name ="description")
    val description: String?,
    @Json(name ="location")
    val location: String?,
    @Json(name ="meeting_date")
    val meetingDate: String,
    @Json(name ="meeting_start_time")
    val meetingStartTime: String,
    @Json(name ="meeting_end_time")
    val meetingEndTime: String,
    @Json(name ="includes_goals")
    val includesGoals: Boolean,
    @Json(name ="includes_personal_development_goals")
    val includesPersonalGoals: Boolean
)
